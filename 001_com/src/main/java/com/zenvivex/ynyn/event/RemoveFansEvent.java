/*
 * Has no fields, so the event's type alone carries its meaning.
 */
package com.zenvivex.ynyn.event;

public class RemoveFansEvent {
}

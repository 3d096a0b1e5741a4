package com.zenvivex.ynyn.event;

/**
 * 青少年模式切换
 */
public class TeenagerEvent {
}

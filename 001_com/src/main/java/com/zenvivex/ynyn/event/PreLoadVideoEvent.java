/*
 * Lombok generates the accessors, equals, hashCode, toString and a constructor taking videoUrl.
 */
package com.zenvivex.ynyn.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PreLoadVideoEvent {
    private String videoUrl;
}

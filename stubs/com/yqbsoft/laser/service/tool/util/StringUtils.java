/*
 * Stand-in for the text helper of the maker's tool library, which no registry serves: only the
 * member this project calls.
 */
package com.yqbsoft.laser.service.tool.util;

public class StringUtils {

    /**
     * True for null or a value whose text is blank.
     */
    public static boolean isBlank(Object value) {
        return null == value || value.toString().isBlank();
    }
}

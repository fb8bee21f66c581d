/*
 * Declares an empty code module: getObject always throws, and _process_globals sets nothing and
 * returns "".
 */
package org.zenlano.app;

/**
 * Code module with no members of its own; the modules only declare fields of this type.
 */
public class filedata {
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

public static String  _process_globals() throws Exception{
return "";
}
}

package com.raltedor.util;

public class ReflexUtils {

    /**
     * Calls the named static no-arg method, e.g. a singleton's instance(); null when the class
     * is not in this build.
     */
    public static Object getInstance(String className, String methodName) {
        try {
            // getMethod finds only public methods, and invoke(null) works only on static ones; an
            // exception thrown by the method itself is caught too and gives null.
            return Class.forName(className).getMethod(methodName).invoke(null);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates the named class through its no-arg constructor; null when it is not in this build.
     */
    public static Object getObject(String className) {
        try {
            // An exception thrown inside the constructor also gives null.
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            return null;
        }
    }
}

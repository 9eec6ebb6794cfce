/*
 * Holds the custom bridge permission name as a string constant.
 */
package com.elrera.medicalcare;

public final class Manifest {

    public static final class permission {
        public static final String bridge = "com.elrera.medicalcare.andpermission.bridge";
    }
}

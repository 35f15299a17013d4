package com.calsario.drivingschool.Helper;

/**
 * Keys used by the consent screens.
 */
public class Sahayak {

    /** Boolean, true once ad consent has been settled on this device. */
    public static final String CONSENT_CHECK = "consent_check";
}

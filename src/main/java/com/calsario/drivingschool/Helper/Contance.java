package com.calsario.drivingschool.Helper;

/**
 * Keys of the values the app keeps in its preferences.
 */
public class Contance {

    /** The name entered on the name screen, kept as a string. */
    public static final String USER_NAME = "user_name";
}

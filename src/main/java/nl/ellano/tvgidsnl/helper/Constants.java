/*
 * Holds one shared constant, an hour value of five.
 */
package nl.ellano.tvgidsnl.helper;

public class Constants {

    public static final int START_OF_DAY_HOUR = 5;

}

/*
 * Declares an empty public class with no fields or methods.
 */
package com.zennezo.plamexam.common;

public class Java8OffNull {

}

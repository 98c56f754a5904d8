/*
 * Declares an empty public class with no members.
 */
package com.zennezo.plamexam;

public class DataBindingInfo {
}

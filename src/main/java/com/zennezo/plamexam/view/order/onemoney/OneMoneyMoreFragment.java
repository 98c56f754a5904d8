/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.zennezo.plamexam.view.order.onemoney;

public class OneMoneyMoreFragment {
}

/*
 * Declares two file-private string constants named as fragment argument keys.
 */
package com.zennezo.plamexam.view.consult.serviceevaluate

private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"

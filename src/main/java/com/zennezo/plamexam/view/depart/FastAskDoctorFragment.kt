package com.zennezo.plamexam.view.depart

/**
 * Bundle argument keys, visible only within this file.
 */
private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"

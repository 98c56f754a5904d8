/*
 * Subclasses Umeng's WBShareCallBackActivity and adds no fields or methods of its own.
 */
package com.zennezo.plamexam;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}

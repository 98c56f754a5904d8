package com.zennezo.plamexam.common.dialog.animedialog;

import com.zennezo.plamexam.common.dialog.animedialog.effects.BaseEffects;
import com.zennezo.plamexam.common.dialog.animedialog.effects.NewsPaper;
import com.zennezo.plamexam.common.dialog.animedialog.effects.RotateBottom;
import com.zennezo.plamexam.common.dialog.animedialog.effects.RotateLeft;
import com.zennezo.plamexam.common.dialog.animedialog.effects.SlideTop;

/**
 * The entrance effects an animated dialog can use. getAnimator gives a fresh effect each time, so a
 * duration set on it does not carry over to the next show.
 */
public enum Effectstype {

    Slidetop(SlideTop.class),
    Newspager(NewsPaper.class),
    RotateBottom(RotateBottom.class),
    RotateLeft(RotateLeft.class);

    private Class<? extends BaseEffects> effectsClazz;

    Effectstype(Class<? extends BaseEffects> mclass) {
        effectsClazz = mclass;
    }

    public BaseEffects getAnimator() {
        try {
            return effectsClazz.newInstance();
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Declares a single cancelRequest operation for models to implement.
 */
package com.zennezo.plamexam.model;

public interface IBaseModel {

    void cancelRequest();
}

/*
 * Holds one hot content entry: column, content id and type, cover photo, reading and collection
 * counts, and an int hot type.
 */
package com.zennezo.plamexam.bean;

public class HomeHotBean {
    public String coverPhoto;
    public int readingNumber;
    public String columnId;
    public String title;
    public int collectionNumber;
    public String columnName;
    public String contentId;
    public int hotType;
    public String source;
    public String contentType;
}

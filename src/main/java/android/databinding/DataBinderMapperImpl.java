/*
 * Puts the app package's binding mapper into a merged mapper when this one is constructed.
 */
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zennezo.plamexam.DataBinderMapperImpl());
  }
}

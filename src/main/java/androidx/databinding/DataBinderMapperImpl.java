/*
 * Registers the app's layout-to-binding mapper as the one the merged mapper consults.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it merges the app's layout-to-binding mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belladex.DataBinderMapperImpl());
  }
}

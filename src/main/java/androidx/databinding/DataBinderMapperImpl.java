/*
 * Adds the app package's own binding mapper to the merged mapper when constructed.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new me.dorvira.dorvira.DataBinderMapperImpl());
  }
}

/*
 * Registers the app's generated binding mapper with data binding's merged lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new tw.com.cydatro.app.DataBinderMapperImpl());
  }
}

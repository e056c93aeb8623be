package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it hands each layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new br.com.zendenex.mobile.DataBinderMapperImpl());
  }
}

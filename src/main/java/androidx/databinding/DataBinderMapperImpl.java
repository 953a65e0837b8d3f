package androidx.databinding;

/**
 * The app's root data-binding mapper, which DataBindingUtil loads by this name: it starts from the
 * app module's mapper, whose collectDependencies brings in the modules it uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.rentalia.DataBinderMapperImpl());
  }
}

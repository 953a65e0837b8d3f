package androidx.databinding;

/**
 * The app's data-binding entry point, which the data-binding compiler generates in every app and
 * DataBindingUtil loads by this name: it hands the lookups to the app module's mapper
 * (com.rentalia.DataBinderMapperImpl), which names the libraries' mappers in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.rentalia.DataBinderMapperImpl());
  }
}

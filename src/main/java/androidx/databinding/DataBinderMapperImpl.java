package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this exact name. Generated form: it
 * merges the app's root mapper, whose collectDependencies brings in the base-adapters, auth and
 * base mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The one mapper registered directly here; the other modules' mappers come in only through its
    // dependencies.
    addMapper(new app.zenrenix.DataBinderMapperImpl());
  }
}

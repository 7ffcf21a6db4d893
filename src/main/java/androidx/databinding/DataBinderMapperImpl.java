package androidx.databinding;

/**
 * What the app's data-binding build generates: the mapper DataBindingUtil loads, merging the app
 * module's mapper with those of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalritec.jkb.DataBinderMapperImpl());
    }
}

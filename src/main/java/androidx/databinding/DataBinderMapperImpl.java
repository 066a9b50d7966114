/*
 * Registers the app.codeword.cleanermaster mapper so DataBindingUtil can match this module's
 * layouts to their binding classes.
 */
package androidx.databinding;

/**
 * The mapper the data-binding runtime loads by name; it adds this app's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.codeword.cleanermaster.DataBinderMapperImpl());
    }
}

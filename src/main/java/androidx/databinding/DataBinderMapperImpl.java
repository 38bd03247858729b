package androidx.databinding;

/**
 * The app module's mapper, which the data-binding build step would otherwise generate: it hands
 * every lookup on to the app's own com.pelnetra.afng2004.DataBinderMapperImpl and the mappers
 * that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Registered once, at construction; every lookup is handed to the app's own mapper.
     */
    DataBinderMapperImpl() {
        addMapper(new com.pelnetra.afng2004.DataBinderMapperImpl());
    }
}

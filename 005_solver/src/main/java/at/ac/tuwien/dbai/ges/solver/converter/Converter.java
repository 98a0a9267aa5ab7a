/*
 * Base for converters from a source type to a target type. createAndConvert builds a fresh target
 * by reflection, checks the runtime type of the source, and then passes both to the subclass's
 * convert.
 */
package at.ac.tuwien.dbai.ges.solver.converter;

import at.ac.tuwien.dbai.ges.solver.definition.Instance;

import java.lang.reflect.InvocationTargetException;

public abstract class Converter<S, T> {
    public final Class<S> sourceClass;
    public final Class<T> targetClass;
    public final ConversionContext context;

    public Converter(Class<S> source, Class<T> target, ConversionContext context) {
        sourceClass = source;
        targetClass = target;
        this.context = context;
    }

    public abstract void convert(S source, T target) throws ConversionException;

    public T createAndConvert(Object source) throws ConversionException {
        try {
            T t;
            // The no-argument constructor is tried first. Only an InstantiationException falls
            // back to a constructor taking Instance, which is given context.instance, so that
            // field must already be set.
            try {
                //noinspection JavaReflectionMemberAccess
                t = targetClass.newInstance();
            } catch (InstantiationException ex) {
                //noinspection JavaReflectionMemberAccess
                t = targetClass.getConstructor(Instance.class).newInstance(context.instance);
            }

            // The target is created before this check, so a wrongly typed source still runs the
            // target constructor. Subclasses of sourceClass are accepted, and a null source fails
            // at getClass with a NullPointerException.
            if (sourceClass.isAssignableFrom(source.getClass())) {
                //noinspection unchecked
                convert((S) source, t);
                return t;
            } else {
                throw new ConversionException("Source has wrong type " + source.getClass());
            }
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            // Reflection failures, including a missing Instance constructor in the fallback, are
            // wrapped with their cause.
            throw new ConversionException("Error instantiating " + targetClass, e);
        }
    }
}

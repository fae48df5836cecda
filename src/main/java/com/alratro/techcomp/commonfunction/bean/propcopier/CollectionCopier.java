package com.alratro.techcomp.commonfunction.bean.propcopier;

import com.alratro.techcomp.commonfunction.BeanUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 集合复制：新建同类型集合，并用各元素对应的复制器复制每个元素
 */
public class CollectionCopier implements PropertyCopier{
    public CollectionCopier() {
    }

    public Object copyProperty(Object value) {
        if (value == null) {
            return null;
        } else {
            try {
                Collection<Object> col = (Collection)value;
                // Without an accessible no-arg constructor, such as Arrays.asList or an unmodifiable
                // view, the catches below print the error and the elements are copied into a new
                // ArrayList, or a LinkedHashSet for a Set.
                Collection<Object> newValue = (Collection)value.getClass().newInstance();
                Iterator<Object> iterator = col.iterator();

                while(iterator.hasNext()) {
                    Object object = iterator.next();
                    // The copier is chosen per element, so a mixed collection copies each element
                    // by its own type.
                    PropertyCopier copier = BeanUtils.getPropertyCopier(object);
                    newValue.add(copier.copyProperty(object));
                }

                return newValue;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }

            return copyProperty(value instanceof Set ? new LinkedHashSet<Object>((Collection) value) : new ArrayList<Object>((Collection) value));
        }
    }

    public Class<?> getCopyClass() {
        return Collection.class;
    }
}

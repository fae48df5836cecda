package com.alratro.techcomp.commonfunction.bean.propcopier;

import com.alratro.techcomp.commonfunction.BeanUtils;

import java.util.Collection;
import java.util.Iterator;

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
                // The runtime class must have an accessible no-arg constructor; otherwise the
                // catches below print the error and null is returned.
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

            return null;
        }
    }

    public Class<?> getCopyClass() {
        return Collection.class;
    }
}

/*
 * Tests BeanUtils copying, its type checks and bean maps, and DefaultCallBackFilter used with a
 * cglib Enhancer. The Item fixture holds a scalar, a nested Item, a list and a map, so each test
 * can tell whether nested objects were shared or copied. Shallow copy and clone must keep the very
 * same nested references. Deep copy and clone must give new nested objects with equal contents,
 * including for collection classes that cannot be built through a no-arg constructor.
 */
package com.alratro.techcomp.commonfunction;

import static org.junit.Assert.*;

import com.alratro.techcomp.commonfunction.bean.proxy.impl.DefaultCallBackFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.cglib.proxy.Callback;
import net.sf.cglib.proxy.Enhancer;
import net.sf.cglib.proxy.FixedValue;

import org.junit.Test;

public class BeanUtilsTest {

    /**
     * A public static nested class with getter/setter pairs and the implicit constructor.
     * callBackFilterServesEnhancer has cglib subclass it, which needs a non-final class with an
     * accessible constructor.
     */
    public static class Item {
        private String name;
        private int count;
        private Item child;
        private List<Item> list;
        private Map<String, Item> map;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
        public Item getChild() { return child; }
        public void setChild(Item child) { this.child = child; }
        public List<Item> getList() { return list; }
        public void setList(List<Item> list) { this.list = list; }
        public Map<String, Item> getMap() { return map; }
        public void setMap(Map<String, Item> map) { this.map = map; }
    }

    /**
     * Every fixture item has count 3, so only the root's count is asserted.
     */
    private static Item item(String name) {
        Item item = new Item();
        item.setName(name);
        item.setCount(3);
        return item;
    }

    /**
     * Gives the root one fresh nested item in each of child, list and map, so the identity checks
     * compare against these exact instances.
     */
    private static Item source() {
        Item source = item("root");
        source.setChild(item("child"));
        source.setList(new ArrayList<Item>());
        source.getList().add(item("inList"));
        source.setMap(new HashMap<String, Item>());
        source.getMap().put("k", item("inMap"));
        return source;
    }

    @Test
    public void shallowCopySharesNestedObjects() {
        Item source = source();
        Item copy = new Item();
        BeanUtils.copy(source, copy);
        Item clone = BeanUtils.clone(source);
        // The in-place copy and the clone are held to the same expectations.
        for (Item target : new Item[] { copy, clone }) {
            assertEquals("root", target.getName());
            assertEquals(3, target.getCount());
            // assertSame: a shallow copy must hand over the very same child, list and map objects.
            assertSame(source.getChild(), target.getChild());
            assertSame(source.getList(), target.getList());
            assertSame(source.getMap(), target.getMap());
        }
    }

    @Test
    public void deepCopySeparatesNestedObjects() {
        Item source = source();
        Item copy = new Item();
        BeanUtils.deepCopy(source, copy);
        Item clone = BeanUtils.deepClone(source);
        for (Item target : new Item[] { copy, clone }) {
            assertEquals("root", target.getName());
            assertEquals("child", target.getChild().getName());
            assertEquals("inList", target.getList().get(0).getName());
            assertEquals("inMap", target.getMap().get("k").getName());
            assertNotSame(source.getChild(), target.getChild());
            // The items inside the list and the map must be new objects too, so the deep copy has
            // to go into collection elements and map values.
            assertNotSame(source.getList().get(0), target.getList().get(0));
            assertNotSame(source.getMap().get("k"), target.getMap().get("k"));
            // Both copies are changed in the loop; the checks after the loop prove the source kept
            // its child name "child" and its one map entry.
            target.getChild().setName("changed");
            target.getMap().put("k2", item("added"));
        }
        assertEquals("child", source.getChild().getName());
        assertEquals(1, source.getMap().size());

        // A fixed-size list and a singleton map have no no-arg constructor: their contents are still copied
        source.setList(Arrays.asList(item("fixed")));
        // Arrays.asList and singletonMap classes cannot be made with a no-arg constructor, so this
        // exercises the fallback copy paths.
        source.setMap(Collections.singletonMap("k", item("single")));
        Item fixed = BeanUtils.deepClone(source);
        assertEquals("fixed", fixed.getList().get(0).getName());
        assertNotSame(source.getList().get(0), fixed.getList().get(0));
        assertEquals("single", fixed.getMap().get("k").getName());
    }

    @Test
    public void typeChecksAndBeanMap() {
        assertTrue(BeanUtils.isBasicType(Integer.class));
        assertTrue(BeanUtils.isBasicType(int.class));
        assertTrue(BeanUtils.isBasicType(String.class));
        assertFalse(BeanUtils.isBasicType(Item.class));
        // The subclass comes first: Integer under Number is true, and the reverse is false.
        assertTrue(BeanUtils.isSuperClass(Integer.class, Number.class));
        assertFalse(BeanUtils.isSuperClass(Number.class, Integer.class));
        // The bean map exposes each property under its name; "name" gives the root's value.
        assertEquals("root", BeanUtils.getBeanMap(source()).get("name"));
    }

    @Test
    public void callBackFilterServesEnhancer() {
        // Only one callback is set, so the filter must map every method it is asked about to index
        // 0; getName then returns the FixedValue "fixed". setCallbackTypes must agree with the
        // callbacks array.
        Enhancer enhancer = new Enhancer();
        enhancer.setSuperclass(Item.class);
        enhancer.setCallbackFilter(new DefaultCallBackFilter());
        enhancer.setCallbacks(new Callback[] { (FixedValue) () -> "fixed" });
        enhancer.setCallbackTypes(new Class[] { FixedValue.class });
        Item proxy = (Item) enhancer.create();
        assertEquals("fixed", proxy.getName());
    }
}

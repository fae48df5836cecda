/*
 * Plain list of DataRow objects with no behaviour beyond ArrayList.
 */
package com.alratro.techcomp.data;

import java.util.ArrayList;

public class DataRowCollection extends ArrayList<DataRow> {
}

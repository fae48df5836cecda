/*
 * Wraps a byte array in a JDBC Blob created by a Connection, which the caller must first store in
 * ExchangeContext under the key "CONNECTION". A missing connection and an SQL failure both surface
 * as ExchangeException.
 */
package com.alratro.techcomp.commonfunction.bean.exchange.jdbc;

import com.alratro.techcomp.commonfunction.bean.exchange.Convertor;
import com.alratro.techcomp.commonfunction.bean.exchange.ExchangeContext;
import com.alratro.techcomp.commonfunction.bean.exchange.exception.ExchangeException;

import java.sql.Blob;
import java.sql.Connection;
import java.sql.SQLException;

public class ByteBlobConvertor extends Convertor<byte[],Blob> {
    @Override
    public Blob exchange(byte[] o) {
        // The connection comes from the shared context because exchange receives only the value to
        // convert, and no Blob can be created without it.
        Connection conn = (Connection) ExchangeContext.getParam("CONNECTION");
        if (conn == null) {
            throw new ExchangeException("将String类型转换为Blob类型需获取数据库连接对象，请调用ExchangeContext.setParam(\"CONNECTION\", conn)方法注入");
        }
        try {
            Blob blob = conn.createBlob();
            // Blob positions are 1-based
            blob.setBytes(1L, o);
            return blob;
        } catch (SQLException e) {
            // The checked SQLException is rethrown as ExchangeException, with the original passed
            // along.
            throw new ExchangeException(e);
        }
    }
}

/*
 * Builds random identifiers from UUID.randomUUID: 32 hex characters with dashes removed, or a
 * requested length made by cutting one UUID or joining several.
 */
package com.alratro.techcomp.commonfunction;

import java.util.UUID;

public class UUIDGenerator {
    /**
     * 产生32位的UUID
     */
    public static String gen() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    public static String gen(int length) {

        // A negative length makes substring throw StringIndexOutOfBoundsException.
        if(length<=32)
            return gen().substring(0,length);


        // Lengths 33 to 36 cut the dashed 36-character form, so they contain dashes.
        if(length>32&&length<=36)
            return UUID.randomUUID().toString().substring(0,length);

        // Longer lengths join whole 32-character blocks and then a partial one. For example, 70
        // gives 2 blocks plus 6 characters.
        int count=length/32;

        int remain=length%32;

        StringBuilder builder=new StringBuilder();
        for(int i=0;i<count;i++){
            builder.append(gen());
        }

        if(remain>0){
            builder.append(gen().substring(0,remain));
        }
        return builder.toString();
    }
}

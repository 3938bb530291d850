/*
 * Filters a list of comma-separated spec strings: each item whose field number index (counted from
 * 1) equals value is dropped. With type 1 each remaining item is rebuilt into one string. With
 * type 2 each of its fields is added as a separate entry.
 */
package com.raldenor.sss.shangshuangshuang.weight;

import java.util.ArrayList;
import java.util.List;

public class AttUtil {
    /**
     *@param list 规格列表
     *@param value 规格
     *@param index 第几个规格，从1开始
     *@param type 1按行拼接结果，2逐项返回结果
     * */
    public static List<String> main(List<String> list,String value,int index,int type){
        // Any type other than 1 or 2 matches no case, so an empty list is returned.
        List<String> newList=new ArrayList<>();
        switch (type){
            case 1:
                for (String item:list){
                    StringBuffer itemValue=new StringBuffer();
                    String[] arrs=item.split(",");
                    for (int i=0;i<arrs.length;i++){
                        // Each item needs at least index fields; otherwise this lookup throws
                        // ArrayIndexOutOfBoundsException.
                        if (!arrs[index-1].equals(value)){
                            itemValue.append(arrs[i]);
                            // Fields are joined with no separator, except for one comma: after the
                            // second field when index is 1, and after the first field when index
                            // is 2 or 3.
                            if (index==1){
                                if (i==1){
                                    itemValue.append(",");
                                }
                            }else if (index==2){
                                if (i==0){
                                    itemValue.append(",");
                                }
                            }else if(index==3){
                                if (i==0){
                                    itemValue.append(",");
                                }
                            }

                        }
                    }
                    // Example: items "红,L" and "蓝,M" with value "M" and index 2 give ["红,L"]; the
                    // second item is dropped.
                    if (arrs.length==0||!arrs[index-1].equals(value)){
                        newList.add(itemValue.toString());
                    }
                }
                break;
            case 2:
                for (String item:list){
                    String[] arrs=item.split(",");
                    for (int i=0;i<arrs.length;i++){
                        // Example: items "红,L" and "蓝,M" with value "蓝" and index 1 give ["红",
                        // "L"].
                        if (!arrs[index-1].equals(value)){
                            newList.add(arrs[i]);
                        }
                    }
                }
                break;
        }
        return newList;
    }

}

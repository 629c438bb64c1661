/*
 * Converts a bank-list response into Bank objects. Entries whose IIN equals the literal string
 * "NULL" are dropped, and the rest are mapped through toBank in their original order.
 */
package com.lordafen.aepssdk.data;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BankKt {

   public static final List<Bank> toBankList(FingPayBankResponse receiver) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");


       List<FingPayBank> datalist = receiver.getData();

       List<FingPayBank> itemList = new ArrayList<>();

       for(FingPayBank data : datalist) {
           // Only the exact text "NULL" is filtered out; an entry whose IIN is an actual null is
           // kept.
           if(!Intrinsics.areEqual(data.getIinno(),"NULL")){
               itemList.add(data);
           }
       }

       List<Bank>banklist = new ArrayList<Bank>(CollectionsKt.collectionSizeOrDefault(itemList, 10));

       for(FingPayBank bank : itemList){
           banklist.add(bank.toBank());
       }

       return  banklist;
   }

}

package com.lordafen.aepssdk.data;

import java.util.ArrayList;
import java.util.List;

import p.e0.d.Intrinsics;
import p.z.r_2;

public final class BankKt {

   public static final List<Bank> toBankList(FingPayBankResponse receiver) {
      Intrinsics.e(receiver, "<this>");


       List<FingPayBank> datalist = receiver.getData();

       List<FingPayBank> itemList = new ArrayList<>();

       // If getData() returns null, this loop throws NullPointerException.
       for(FingPayBank data : datalist) {
           if(!Intrinsics.a(data.getIinno(),"NULL")){
               itemList.add(data);
           }
       }

       List<Bank>banklist = new ArrayList<Bank>(r_2.r(itemList, 10));

       // Keeps the order of the filtered list, one Bank per kept entry.
       for(FingPayBank bank : itemList){
           banklist.add(bank.toBank());
       }

       return  banklist;
   }

}

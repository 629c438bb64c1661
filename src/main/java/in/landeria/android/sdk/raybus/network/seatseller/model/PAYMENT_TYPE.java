/*
 * Lists payment kinds, each carrying a display label that getType returns, and keeps a static map
 * from label back to constant for lookup by text.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.HashMap;
import java.util.Map;

public enum PAYMENT_TYPE {

	CHEQUE("Cheque Deposit"), CASH("Cash Deposit"), ONLINE("Online Transfer"), RO("Given to RO"),
	MISC("Miscellaneous Deposit"), TECH_PROCESS("Tech Process"), IMPS("IMPS"),
	
	SS_AGENT_INCENTIVE("SeatSeller Agent Incentive"), NON_CASH_UPLOAD("Non Cash Upload"),
	
	CREDIT_CARD("Credit Card"), DEBIT_CARD("Debit Card"),
	
	MIGRATION("Balance migrated from corp"), RECHARGE_POINT("Recharge Point"),
	
	PAYTM("Paytm"), CASH_CARD("Cash Card");
	
	/**
	 * The static block fills this map with the same labels the constructors receive. A new
	 * constant needs a matching put there, or lookup by its label returns null.
	 */
	private static final Map<String, PAYMENT_TYPE> map = new HashMap<>();

	static {
		map.put("Cheque Deposit", CHEQUE);
		map.put("Cash Deposit", CASH);
		map.put("Online Transfer", ONLINE);
		map.put("Given to RO", RO);
		map.put("Miscellaneous Deposit", MISC);
		map.put("Tech Process", TECH_PROCESS);
		map.put("IMPS", IMPS);
		map.put("SeatSeller Agent Incentive", SS_AGENT_INCENTIVE);
		map.put("Non Cash Upload", NON_CASH_UPLOAD);
		
		map.put("Credit Card", CREDIT_CARD);
		map.put("Debit Card", DEBIT_CARD);
		
		map.put("Balance migrated from corp", MIGRATION);
		map.put("Recharge Point", RECHARGE_POINT);
		map.put("Paytm", PAYTM);
		map.put("Cash Card", CASH_CARD);
	}

	private String type;

	PAYMENT_TYPE(String type) {
		this.type = type;
	}

	/**
	 * Returns the constant whose label equals key exactly, case included, or null for an unknown
	 * or null key. Any constant can be the receiver, since the map is shared.
	 */
	public PAYMENT_TYPE getEnumFromKey(String key) {
		return map.get(key);
	}

	public String getType() {
		return type;
	}

}

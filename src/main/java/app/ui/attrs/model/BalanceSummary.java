package app.ui.attrs.model;

/**
 * Today's report of the money-transfer (DMR) wallet, with the same figures as BalanceDetail.
 */
public class BalanceSummary extends BalanceDetail {
}

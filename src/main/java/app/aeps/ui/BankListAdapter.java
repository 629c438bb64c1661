/*
 * RecyclerView adapter that shows one row per bank, with the bank's name in the row's text view.
 * When a row is tapped, the adapter hands that row's Bank to the listener given at construction.
 * updateBanks swaps in a new list, such as a filtered subset, and asks the view to rebind every
 * row. getItemCount, onCreateViewHolder and onBindViewHolder are called by RecyclerView, which
 * uses the count to choose which positions to bind.
 */
package app.aeps.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordafen.aepssdk.data.Bank;

import app.aeps.IdResources;
import app.aeps.LayoutResources;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankViewHolder> {

    public final Context context;
    public final OnBankItemClickListener onBankItemClickListener;
    /**
     * Not final, because updateBanks replaces it. The adapter keeps the caller's list reference,
     * so later changes to that list appear only after a notify call.
     */
    public List<Bank> banks;

    public BankListAdapter(Context context, List<Bank> banks, OnBankItemClickListener onBankItemClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(banks, "banks");
        Intrinsics.checkNotNullParameter(onBankItemClickListener, "onBankItemClickListener");
        this.context = context;
        this.banks = banks;
        this.onBankItemClickListener = onBankItemClickListener;
    }

    /**
     * Static bridge for the row click lambda. The adapter, bank and view come from the binding,
     * and only the bank is forwarded.
     */
    public static final void handleBankClick(BankListAdapter adapter, Bank bank, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(bank, "bank");
        adapter.onBankItemClickListener.onBankClick(bank);
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position lies in 0 to getItemCount()-1; for a list of 3 banks, RecyclerView binds
        // positions 0, 1 and 2.
        Bank bank = this.banks.get(position);
        holder.getBankNameView().setText(bank.getBank_name());
        // The lambda captures the Bank bound at this moment, and rebinding a recycled holder
        // replaces the listener, so each click reports the bank currently shown in that row.
        holder.itemView.setOnClickListener((view) ->  handleBankClick(this, bank , view));
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing parent lets the row take its layout parameters, while attachToRoot false leaves
        // adding the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.bankItemLayout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new BankViewHolder(view);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void updateBanks(List<Bank> filteredBanks) {
        Intrinsics.checkNotNullParameter(filteredBanks, "filteredBanks");
        this.banks = filteredBanks;
        // A full data-set notification rebinds all visible rows, because the old and new lists are
        // not compared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.banks.size();
    }

    public interface OnBankItemClickListener {
        void onBankClick(Bank bank);
    }

    public static final class BankViewHolder extends RecyclerView.ViewHolder {
        public ImageView bankImageView;
        public TextView bankNameView;

        /**
         * Looks the child views up once per holder so that each bind only sets text.
         */
        public BankViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(IdResources.bankImageView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.bankImageView)");
            this.bankImageView = (ImageView) findViewById;
            View findViewById2 = itemView.findViewById(IdResources.bankNameTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.bankNameTextView)");
            this.bankNameView = (TextView) findViewById2;
        }

        public final TextView getBankNameView() {
            return this.bankNameView;
        }
    }

}

/*
 * Shows a non-cancellable confirmation dialog for cancelling a booked ticket, built from JSON
 * stored in the fragment arguments. Companion.newInstance stores the JSON under the "ticket" key,
 * and onCreateView parses it with Gson into a BookedTicket and fills in the number, route and
 * amounts. The cancel button reports the ticket and refund to the listener given through
 * setListener and then dismisses, while the close icon only dismisses.
 */
package in.landeria.android.sdk.raybus.ui.common;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import in.landeria.android.sdk.raybus.R;
import in.landeria.android.sdk.raybus.network.model.BookedTicket;

public final class CancelTicketDialog extends DialogFragment {

    private View rootView;
    private BookedTicket ticket;
    /**
     * Must be set through setListener before the cancel button is tapped, since the click handler
     * calls it without a null check.
     */
    private OnCancelButtonClickLister onCancelButtonClickLister;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_filter, container, false);
        rootView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        // With cancelling turned off, back presses and outside taps leave the dialog open, so only
        // the close icon and the cancel button dismiss it.
        setCancelable(false);
        Gson gson = new Gson();
        ticket = gson.fromJson(getArguments().getString("ticket"), BookedTicket.class);
        ((TextView)rootView.findViewById(R.id.tvTicketNo)).setText("Ticket Number: "+ticket.getTransaction_id());
        ((TextView)rootView.findViewById(R.id.tvCity)).setText(ticket.getTicket().getSourceCity() +" to "+ticket.getTicket().getDestinationCity());
        ((TextView)rootView.findViewById(R.id.tvPaidAmount)).setText("Paid Amount: "+ticket.getAmount());
        // refund is the paid amount minus the cancellation charge
        ((TextView)rootView.findViewById(R.id.tvRefundAmount)).setText(
                "Refund Amount: "+String.format("%.2f",ticket.getAmount()-(Double.parseDouble(ticket.getCancelCharge())))
        );
        ((Button)rootView.findViewById(R.id.btnCancel)).setOnClickListener(view ->
        {
            // The refund is recomputed here and passed unformatted: an amount of 500.0 with a
            // cancel charge of "50" shows "450.00" on screen but sends "450.0" to onCancel, and a
            // non-numeric charge throws NumberFormatException.
            onCancelButtonClickLister.onCancel(ticket,String.valueOf(ticket.getAmount()-(Double.parseDouble(ticket.getCancelCharge()))));
            dismiss();
        });
        ((ImageView)rootView.findViewById(R.id.ivClose)).setOnClickListener(view -> dismiss());
        return rootView;
    }

    public void setListener(OnCancelButtonClickLister callback) {
        onCancelButtonClickLister = callback;
    }

    public interface OnCancelButtonClickLister
    {
        void onCancel(BookedTicket ticket,String amount);
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public final CancelTicketDialog newInstance(String ticketJson) {
            Bundle args = new Bundle();
            args.putString("ticket", ticketJson);
            CancelTicketDialog fragment = new CancelTicketDialog();
            fragment.setArguments(args);
            return fragment;
        }
    }
    /**
     * The Companion constructor is private, so this is its only instance, and callers reach
     * newInstance through this field.
     */
    public static final Companion Companion = new Companion();

}

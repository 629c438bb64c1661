/*
 * Shows one bus seat as a tappable tile whose picture reflects the seat's shape, ladies flag,
 * availability and selection. setTag stores the Seat and calls init, which inflates the seat
 * layout, sizes the image from the seat's length and width, and picks the picture. A tap on the
 * background goes to onClick, then setSelected, which checks or returns a slot in the static
 * MAX_SEATS counter, and then click, which flips isSelected and tells the SeatSelectionListener.
 * Because MAX_SEATS and SELF_INV are static, every SeatView on screen shares one seat limit.
 */
package in.landeria.android.sdk.raybus.ui.seats.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeria.android.sdk.raybus.R;
import in.landeria.android.sdk.raybus.network.seatseller.model.Seat;
import in.landeria.android.sdk.raybus.utils.Utils;

public class SeatView extends LinearLayout implements View.OnClickListener {

    /**
     * Suffixes that getFormattedSeatName cuts from seat names; WINDOW_SEAT_VENDOR is the window
     * marker without its closing bracket.
     */
    private static final String LOWER_BERTH_CONSTANT = "LB";
    private static final String UPPER_BERTH_CONSTANT = "UB";
    private static final String WINDOW_SEAT_VENDOR = "(W";
    private static final String WINDOW_SEAT_CONSTANT = "(W)";
    private static final String WINDOW_SEAT_CONSTANT_2 = "W";
    /**
     * Seats still selectable across all SeatView instances; it drops by one per selection and
     * rises by one per deselection unless SELF_INV is set. From 6, six selections leave 0 and a
     * seventh reaches onMaxSeatLimitExceeded.
     */
    public static int MAX_SEATS = 6;
    /**
     * When true, setSelected neither checks nor changes MAX_SEATS, so selections are unlimited.
     */
    public static boolean SELF_INV = false;
    public static int STEERING_HEIGHT = 100;
    /**
     * Passed as isReserved to onSeatSelected; nothing in this class assigns it, so it stays false.
     */
    private boolean IS_RESERVED = false;
    /**
     * Pixel size of one seat unit; init multiplies it by the seat's length (height) and width.
     */
    public int SEAT_HEIGHT = 50;
    public int SEAT_WIDTH = 50;
    public int density = 0;
    /**
     * Selection state kept here instead of in View's own selected flag, because setSelected does
     * not call super.
     */
    public boolean isSelected = false;
    public FrameLayout mBackground;
    public ImageView mSeatImg;
    public TextView mSeatName;
    public Seat seat;
    /**
     * Must be set before a seat is tapped, since click and setSelected call it without a null
     * check.
     */
    public SeatSelectionListener seatSelectionListener;

    /**
     * Leaves SEAT_WIDTH and SEAT_HEIGHT at 50 raw pixels, with no density scaling.
     */
    public SeatView(Context context) {
        super(context);
    }

    public SeatView(Context context, boolean isScaleNeeded) {
        super(context);
        setSeatParams(context, isScaleNeeded);
    }

    /**
     * Plays the bounce on the background, then flips isSelected from its current value and
     * notifies the listener. It ignores what setSelected was asked for, so setSelected must be
     * passed the opposite of isSelected, as onClick does. On a booked seat only the animation
     * runs.
     */
    private void click() {
        mBackground.clearAnimation();
        mBackground.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bounce));
        mBackground.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bounce));
        if (seat.isAvailable() && !isSelected) {
            seatSelectionListener.onSeatSelected(seat, IS_RESERVED);
            // Shape picks the picture: 1x1 is a seat, length over 1 a vertical sleeper, width over
            // 1 a horizontal one. A seat with length 2 and width 2 takes the vertical branch; a
            // zero dimension matches none and keeps the current image.
            if (seat.getLength() == 1 && seat.getWidth() == 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.lad_seat_selected));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.seat_selected));
                }
            } else if (seat.getLength() > 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.lad_sleeper_selected));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_selected));
                }
            } else if (seat.getWidth() > 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_hz_lad_selected));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_hz_selected));
                }
            }
            // The listener hears about the selection before the flag is set; deselection below
            // clears the flag first.
            isSelected = true;
        } else if (seat.isAvailable() && isSelected) {
            if (seat.isLadiesSeat()) {
                if (seat.getLength() == 1 && seat.getWidth() == 1) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.lad_seat_avl));
                } else if (seat.getLength() > 1) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.lad_sleeper_avl));
                } else if (seat.getWidth() > 1) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_hz_lad_avl));
                }
            } else {
                if (seat.getLength() == 1 && seat.getWidth() == 1) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.seat_avl));
                } else if (seat.getLength() > 1) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_avl));
                } else if (seat.getWidth() > 1) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_hz_avl));
                }
            }
            isSelected = false;
            seatSelectionListener.onSeatDeselected(seat);
        }

    }

    /**
     * Builds the child views from the current seat, replacing any built before. It is called from
     * setTag, so seat must be set, and it must be non-null.
     */
    private void init() {
        density = Utils.getDensity(getContext());
        // init runs on each setTag, so old children are removed first, or a second inflated copy
        // would be added.
        removeAllViews();

        // With this as root the layout is attached here and this view is returned, so the lookups
        // below search this SeatView.
        final View view = LinearLayout.inflate(getContext(), R.layout.seat_view, this);
        mSeatImg = view.findViewById(R.id.img_seat);
        mSeatName = view.findViewById(R.id.txt_seat_number);
        mBackground = view.findViewById(R.id.seat_background);
        mSeatName.setText(getFormattedSeatName(seat.getName()));
        ViewGroup.LayoutParams layoutParams = mSeatImg.getLayoutParams();
        // A sleeper of length 2 with SEAT_HEIGHT 100 gets an image 200 px tall and, at width 1,
        // 100 px wide.
        layoutParams.height = seat.getLength() * SEAT_HEIGHT;
        layoutParams.width = seat.getWidth() * SEAT_WIDTH;
        if (isSelected) {
            if (seat.getLength() == 1 && seat.getWidth() == 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.lad_seat_selected));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.seat_selected));
                }
            } else if (seat.getLength() > 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.lad_sleeper_selected));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_selected));
                }
            } else if (seat.getWidth() > 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_hz_lad_selected));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_hz_selected));
                }
            }
        }
        // The two availability blocks pick an available or booked picture for every seat whose
        // shape matches a branch.
        if (seat.isAvailable()) {
            if (seat.getLength() == 1 && seat.getWidth() == 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.lad_seat_avl));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.seat_avl));
                }
            } else if (seat.getLength() > 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.lad_sleeper_avl));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_avl));
                }
            } else if (seat.getWidth() > 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_hz_lad_avl));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_hz_avl));
                }
            }
        }
        if (!seat.isAvailable()) {
            if (seat.getLength() == 1 && seat.getWidth() == 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.lad_seat_bkd));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.seat_bkd));
                }
            } else if (seat.getLength() > 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.lad_sleeper_bkd));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_bkd));
                }
            } else if (seat.getWidth() > 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_hz_lad_bkd));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_hz_bkd));
                }
            }
        }
        mSeatName.setGravity(Gravity.CENTER_HORIZONTAL);
        // The click listener sits on the background frame, so taps on it reach onClick.
        mBackground.setOnClickListener(this);
    }

    /**
     * Scales the 50 px base by screen density, and by a further 0.6 when isScaleNeeded is false.
     * At density 2.0 that gives 100 px scaled or 60 px unscaled, truncated by the int cast. It
     * reads the instance fields, so each further call would scale again.
     */
    private void setSeatParams(Context context, boolean isScaleNeeded) {
        if (isScaleNeeded) {
            SEAT_WIDTH = (int) (SEAT_WIDTH * context.getResources().getDisplayMetrics().density);
            SEAT_HEIGHT = (int) (SEAT_HEIGHT * context.getResources().getDisplayMetrics().density);
        } else {
            SEAT_WIDTH = (int) (SEAT_WIDTH * context.getResources().getDisplayMetrics().density * .6);
            SEAT_HEIGHT = (int) (SEAT_HEIGHT * context.getResources().getDisplayMetrics().density * .6);
        }
    }

    /**
     * Strips one known suffix: "12(W)" gives "12", "12W" gives "12", "12(W" gives "12", "5LB" and
     * "5UB" give "5". Other names return unchanged, and a null name throws.
     */
    public String getFormattedSeatName(String seatName) {
        if (seatName.endsWith(WINDOW_SEAT_CONSTANT)) {
            return seatName.substring(0, seatName.length() - 3);
        } else if (seatName.endsWith(WINDOW_SEAT_CONSTANT_2) && !seatName.endsWith(WINDOW_SEAT_VENDOR)) {
            return seatName.substring(0, seatName.length() - 1);
        } else if (seatName.endsWith(LOWER_BERTH_CONSTANT)
                || seatName.endsWith(UPPER_BERTH_CONSTANT)
                || seatName.endsWith(WINDOW_SEAT_VENDOR)) {
            return seatName.substring(0, seatName.length() - 2);
        }
        return seatName;
    }

    public Seat getSeat() {
        return seat;
    }

    public int getSeatHeight() {
        return SEAT_HEIGHT;
    }

    public int getSeatWidth() {
        return SEAT_WIDTH;
    }

    @Override
    public Object getTag() {
        return super.getTag();
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void onClick(View view) {
        if (seat.isAvailable()) {
            setSelected(!isSelected);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only stores the seat; the views are not rebuilt until setTag runs init.
     */
    public void setSeat(Seat seat) {
        this.seat = seat;
    }

    public void setSeatHeight(int seatHeight) {
        this.SEAT_HEIGHT = seatHeight;
    }

    public void setSeatSelectionListener(SeatSelectionListener seatSelectionListener) {
        this.seatSelectionListener = seatSelectionListener;
    }

    public void setSeatWidth(int seatWidth) {
        this.SEAT_WIDTH = seatWidth;
    }

    @Override
    public void setSelected(boolean selected) {
        if (!selected) {
            // Deselection returns a slot to the shared counter only in limited mode, matching the
            // decrement further down.
            if (!SELF_INV) {
                MAX_SEATS += 1;
            }
            if (seat.getLength() == 1 && seat.getWidth() == 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.lad_seat_avl));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.seat_avl));
                }
            } else if (seat.getLength() > 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.lad_sleeper_avl));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_avl));
                }
            } else if (seat.getWidth() > 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_hz_lad_avl));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_hz_avl));
                }
            }
            click();
        } else if (SELF_INV) {
            if (seat.getLength() == 1 && seat.getWidth() == 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.seat_selected));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.seat_selected));
                }
            } else if (seat.getLength() > 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.lad_sleeper_selected));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_selected));
                }
            } else if (seat.getWidth() > 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_hz_lad_selected));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_hz_selected));
                }
            }
            click();
        } else if (MAX_SEATS >= 1) {
            if (seat.getLength() == 1 && seat.getWidth() == 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.lad_seat_selected));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.seat_selected));
                }
            } else if (seat.getLength() > 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.lad_sleeper_selected));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_selected));
                }
            } else if (seat.getWidth() > 1) {
                if (seat.isLadiesSeat()) {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_hz_lad_selected));
                } else {
                    mSeatImg.setImageDrawable(getResources().getDrawable(R.drawable.sleeper_hz_selected));
                }
            }
            // One slot is taken from the shared counter before click notifies the listener.
            MAX_SEATS -= 1;
            click();
        } else {
            seatSelectionListener.onMaxSeatLimitExceeded();
        }
    }

    @Override
    public void setTag(Object seat) {
        super.setTag(seat);
        this.seat = (Seat) seat;
        init();
    }

    /**
     * Callbacks from a SeatView: onSeatSelected after a seat is taken, onSeatDeselected after it
     * is released, onMaxSeatLimitExceeded when MAX_SEATS has no slot left.
     */
    public interface SeatSelectionListener {
        void onMaxSeatLimitExceeded();

        void onSeatDeselected(Seat seat);

        void onSeatSelected(Seat seat, boolean isReserved);
    }
}

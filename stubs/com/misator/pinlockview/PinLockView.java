// Stand-in for com.misator.pinlockview.PinLockView (the PIN pad of the maker's own library, not in the tree), written
// from its callers: a 3-column keypad (1-9, 0, delete) that shows each change on the attached IndicatorDots `w` and
// tells the PinLockCallback once the PIN reaches the set length.
package com.misator.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pinlock.PinLockCallback;

public class PinLockView extends RecyclerView {
    /** Key of each cell, left to right: -1 is the empty cell left of 0; the last cell is delete. */
    private static final int[] KEYS = {1, 2, 3, 4, 5, 6, 7, 8, 9, -1, 0};

    /** The dots that show how many digits are entered (set by the caller). */
    public IndicatorDots w;
    private int pinLength = 4;
    private String pin = "";
    private PinLockCallback listener;

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(new KeypadAdapter());
    }

    public void setPinLength(int length) {
        pinLength = length;
        showPin();
    }

    public void setPinLockListener(PinLockCallback callback) {
        listener = callback;
    }

    /** Clears the entered digits. */
    public void resetPin() {
        pin = "";
        showPin();
    }

    /** Clears the entered digits (called when the screen switches to the pattern). */
    public void r() {
        resetPin();
    }

    void onKey(int digit) {
        if (pin.length() >= pinLength) return;
        pin = pin + digit;
        showPin();
        if (pin.length() == pinLength && listener != null) listener.onPinEntered(pin);
    }

    void onDelete() {
        if (pin.isEmpty()) return;
        pin = pin.substring(0, pin.length() - 1);
        showPin();
    }

    private void showPin() {
        if (w != null) w.update(pin.length(), pinLength);
    }

    private final class KeypadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return KEYS.length + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == KEYS.length ? 1 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View item = inflater.inflate(viewType == 1 ? R.layout.layout_delete_item : R.layout.layout_number_item, parent, false);
            return new RecyclerView.ViewHolder(item) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder.getItemViewType() == 1) {
                holder.itemView.findViewById(R.id.delete).setOnClickListener(v -> onDelete());
                return;
            }
            TextView key = holder.itemView.findViewById(R.id.button);
            int digit = KEYS[position];
            key.setVisibility(digit < 0 ? View.INVISIBLE : View.VISIBLE);
            key.setText(digit < 0 ? "" : String.valueOf(digit));
            key.setOnClickListener(digit < 0 ? null : v -> onKey(digit));
        }
    }
}

// Stand-in, part of the PIN view com.misator.pinlockview (the maker's own library, not in the tree): the listener
// PinLockView tells when the entered PIN reaches the set length (callers: PasswordActivity via PinEntryCallback).
package pinlock;

public interface PinLockCallback {
    void onPinEntered(String pin);
}

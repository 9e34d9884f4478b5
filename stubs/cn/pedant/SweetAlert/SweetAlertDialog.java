package cn.pedant.SweetAlert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the SweetAlert dialog library, which Maven Central does not serve: a plain
 * AlertDialog showing the title, content and confirm button the caller sets.
 */
public class SweetAlertDialog extends AlertDialog {
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private final int alertType;
    private String titleText;
    private String contentText;
    private String confirmText;
    private OnSweetClickListener confirmListener;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        this.alertType = alertType;
    }

    public int getAlertType() {
        return alertType;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String text) {
        titleText = text;
        setTitle(text);
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String text) {
        contentText = text;
        setMessage(text);
    }

    public String getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(String text) {
        confirmText = text;
        setButton(DialogInterface.BUTTON_POSITIVE, text, (dialog, which) -> {
            if (confirmListener != null) {
                confirmListener.onClick(this);
            } else {
                dismiss();
            }
        });
    }

    /** Sets the confirm button's text and what it does when pressed. */
    public SweetAlertDialog setConfirmButton(String text, OnSweetClickListener listener) {
        confirmListener = listener;
        setConfirmText(text);
        return this;
    }
}

package com.mideria.myIDSecurityLibrary;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CredentialDisplay extends RelativeLayout
{
    private static final int ID_LINE1		= 0;
    private static final int ID_LINE2LEFT	= 1;
    private static final int ID_LINE2RIGHT	= 2;

    private float scale = 1.0f;

    public CredentialDisplay(Context context)
    {
        super(context);

        // The density factor is kept for the AndroidUI.ToPixels margin calls.
        scale = context.getResources().getDisplayMetrics().density;
    }


    public void DisplayLine2Right(int line, String text)
    {
        TextView tv = new TextView(getContext());
        tv.setId(line + ID_LINE2RIGHT);
        SetTextAppearance(tv, getContext(), GetMediumTextAppearance());
        tv.setText(text);
        tv.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        tv.setMinEms(4);
        // The explicit size and colour are set after the text appearance, so they override the
        // ones it sets.
        tv.setTextSize(14f);
        tv.setTextColor(Color.BLACK);

        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rl.setMargins(AndroidUI.ToPixels(scale, 10), 0, AndroidUI.ToPixels(scale, 10), 0);
        rl.addRule(RelativeLayout.BELOW, line + ID_LINE1);
        rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(tv, rl);
    }

    public void DisplayLine2Left(int line, String text)
    {
        TextView tv = new TextView(getContext());
        tv.setId(line + ID_LINE2LEFT);
        SetTextAppearance(tv, getContext(), GetMediumTextAppearance());
        tv.setText(text);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setGravity(Gravity.START | Gravity.BOTTOM);
        tv.setMinEms(5);
        tv.setTextSize(14f);
        tv.setTextColor(Color.BLACK);

        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rl.setMargins(AndroidUI.ToPixels(scale, 10), 0, 0, 0);
        rl.addRule(RelativeLayout.BELOW, line+ID_LINE1);
        // Refers to the right-hand view's ID, so that view bounds this one on the right, and the
        // end ellipsis trims any text that does not fit.
        rl.addRule(RelativeLayout.LEFT_OF, line + ID_LINE2RIGHT);
        rl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        rl.addRule(RelativeLayout.ALIGN_BOTTOM, line + ID_LINE2RIGHT);
        addView(tv, rl);
    }

    public void DisplayLine1(int line, String text)
    {
        TextView tv = new TextView(getContext());
        tv.setId(line);
        SetTextAppearance(tv, getContext(), GetMediumTextAppearance());
        tv.setText(text);
        tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        tv.setMaxLines(2);
        tv.setTextColor(Color.BLACK);

        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rl.setMargins(AndroidUI.ToPixels(scale, 10), 0, AndroidUI.ToPixels(scale, 10), 0);
        rl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        addView(tv, rl);
    }

    @SuppressWarnings("deprecation")
    private void SetTextAppearance(TextView tv, Context context, int id)
    {
        // API 23 and above use the one-argument setTextAppearance; older versions need the
        // deprecated form that takes a Context.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
            tv.setTextAppearance(id);
        else
            tv.setTextAppearance(context, id);
    }

    private int GetMediumTextAppearance()
    {
        // Uses the Material medium style on API 23 and above and the Holo medium style below that,
        // matching the cutoff in SetTextAppearance.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 ?
                android.R.style.TextAppearance_Material_Medium : android.R.style.TextAppearance_Holo_Medium;
    }
}

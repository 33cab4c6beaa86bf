/*
 * Draws a distance ring: a background circle, a progress arc that starts at the top and sweeps
 * clockwise, a short wider arc at the arc's leading end, and four centred text lines.
 * setTargetDistance and setDistances take metres, format them as kilometres with two decimals,
 * recompute progress through updateProgress and request a redraw. Progress is the total over the
 * target as a whole percentage capped at 100. At 100 a full circle replaces the arc. onMeasure
 * makes the view square when the parent allows at most a given height.
 */
package com.brameza.run.run_runtype.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.brameza.run.R;
import lib.tools.android.helper.common.AppHelper;

public class SportStepCircleView extends View {

    public Paint baseRingPaint;       // 基础圆环
    public Paint progressPaint;       // 进度
    public Paint textPaint;           // 文字
    public Paint directionPaint;      // 方向箭头

    /**
     * Pixel value used as the stroke width and as the radius inset. progressStrokeWidth copies it
     * only when the field is set up, so later changes to this field do not reach the progress
     * stroke.
     */
    public int baseStrokeWidth = 40;
    public float progressStrokeWidth = baseStrokeWidth;
    /**
     * Sweep in degrees of the marker arc drawn over the last part of the progress arc.
     */
    public float directArcAngle= 20;
    /**
     * Extra inset of the rings from the view edge. It also widens the marker stroke and shifts
     * every text line right and down by this amount.
     */
    public int padding = 5;           // 画笔偏移量

    public int maxProgress = 100;
    public int progress = 0;

    public String todayDistanceText="";
    public String validLabel    ="今日有效（公里）";
    public String totalDistanceText="";
    public String targetText = "";

    public int totalDistance = 0;
    public int targetDistance = 0;

    public SportStepCircleView(Context context) {
        this(context,null);
    }

    public SportStepCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SportStepCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        // 底环画笔
        baseRingPaint = new Paint();
        baseRingPaint.setAntiAlias(true);  // 抗锯齿
        baseRingPaint.setStyle(Paint.Style.STROKE);// 空心模式
        baseRingPaint.setColor(getResources().getColor(R.color.color_runtype_card_circle_runall));
        baseRingPaint.setStrokeWidth(baseStrokeWidth);

        // 进度画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);  // 抗锯齿
        progressPaint.setStyle(Paint.Style.STROKE);// 空心模式
        progressPaint.setColor(getResources().getColor(R.color.color_runtype_card_circle_runcomplete));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(progressStrokeWidth);

        // 文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);  // 抗锯齿
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setColor(Color.BLACK);

        // 方向画笔
        directionPaint = new Paint();
        directionPaint.setAntiAlias(true);  // 抗锯齿
        directionPaint.setStyle(Paint.Style.STROKE);// 空心模式
        directionPaint.setColor(getResources().getColor(R.color.color_runtype_card_circle_rundirect));
        directionPaint.setStrokeCap(Paint.Cap.ROUND);
        // The marker stroke is the progress stroke plus padding on each side, 40 + 2*5 = 50 px by
        // default, so it stands out past the progress arc on both edges.
        directionPaint.setStrokeWidth(padding*2+progressStrokeWidth);


    }

    public void setTargetDistance(int distance)
    {
        this.targetDistance = distance;
        // The target is kept in metres for updateProgress and shown in km; for example 5000 gives
        // "5.00".
        targetText = "学期目标："+String.format("%.2f",distance/1000f)+"KM";
        updateProgress();
        invalidate();
    }

    public void setDistances(int todayDistance,int totalDistance)
    {
        this.totalDistance = totalDistance;
        // Today's distance is only shown as text. Only the total feeds the progress value.
        todayDistanceText = String.format("%.2f",todayDistance/1000f);
        totalDistanceText = "累计完成："+ String.format("%.2f",totalDistance/1000f)+"KM";
        updateProgress();
        invalidate();
    }



    public final void updateProgress() {
        // A zero target gives 0 instead of a division by zero. For example a total of 3000 with a
        // target of 4000 gives 0.75.
        float percentage = targetDistance != 0 ? (float) totalDistance / (float) targetDistance : 0;
        // The cast truncates and the result is capped. 0.75 gives 75, 0.999 gives 99, and 1.25
        // gives 125, which is capped to 100, so the full circle is drawn.
        progress = Math.min((int)(percentage*100),100);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Every radius below comes from getWidth(), so the rings fit only while the view is at
        // least as tall as it is wide.
        super.onDraw(canvas);

        // 画底层圆环
        canvas.drawCircle(getWidth()/2,getHeight()/2,getWidth()/2 - baseStrokeWidth - padding,baseRingPaint);
        // 画进度圆环
        if (progress==maxProgress)
        {
            // 画大圆
            canvas.drawCircle(getWidth()/2,getHeight()/2,getWidth()/2 - progressStrokeWidth - padding,progressPaint);
        }
        else
        {
            // 画扇形圆
            canvas.drawArc(new RectF(padding+progressStrokeWidth,padding+progressStrokeWidth,getWidth()-padding - progressStrokeWidth,getHeight()-padding - progressStrokeWidth),270,1f*progress/maxProgress*360,false,progressPaint);

            // 画扇形箭头
            RectF rectf = new RectF(padding+progressStrokeWidth,padding+progressStrokeWidth,getWidth()-progressStrokeWidth-padding,getWidth()-progressStrokeWidth-padding);

            // The marker starts directArcAngle degrees before the end of progress. At 50% the
            // progress ends at 180, so the marker runs from 270+160 to 270+180, ending at the
            // bottom of the circle.
            float currentAngle = 1f*progress/(maxProgress)*360-directArcAngle;
            // For progress 0 to 5 the angle is negative (5% gives 18-20 = -2), so no marker is
            // drawn. From 6% (21.6-20 = 1.6) it appears.
            if (currentAngle>=0) {
                canvas.drawArc(rectf, 270+currentAngle, directArcAngle, false, directionPaint);
            }

        }

        // 画文字
        Rect bounds = new Rect();
        // textPaint is shared by all four lines. Colour, typeface and size are set before each
        // getTextBounds call because the measured bounds depend on them.
        textPaint.setColor(Color.BLACK);
        textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));//设置粗体
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.map_runtype_carc_circle_textcenter_size));
        textPaint.getTextBounds(todayDistanceText,0,todayDistanceText.length(),bounds);
        // Half the measured width is subtracted to centre the text horizontally. Half the height
        // is added to the baseline so the bold value sits on the vertical centre.
        canvas.drawText(todayDistanceText,(getWidth()/2) - (bounds.width()/2)+padding,getHeight()/2+ bounds.height()/2 + padding,textPaint);
        textPaint.setColor(Color.BLACK);
        textPaint.setTypeface(Typeface.DEFAULT);//设置常规字体
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.map_runtype_carc_circle_texttop_size));
        textPaint.getTextBounds(validLabel,0,validLabel.length(),bounds);
        // The label's baseline is placed around a quarter of the view height.
        canvas.drawText(validLabel,(getWidth()/2) - (bounds.width()/2)+padding,getHeight()/2/2+ bounds.height()/2 + padding,textPaint);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.map_runtype_carc_circle_textbottom_size));
        textPaint.setColor(Color.GRAY);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.getTextBounds(totalDistanceText,0,totalDistanceText.length(),bounds);
        // The total line sits at 5/7 of the height, in grey regular type.
        canvas.drawText(totalDistanceText,(getWidth()/2) - (bounds.width()/2)+padding,getHeight()/7*5+ bounds.height()/2 + padding,textPaint);

        textPaint.getTextBounds(targetText,0,targetText.length(),bounds);
        // The target line reuses the grey style of the total line and is placed 15 dp lower.
        canvas.drawText(targetText, (getWidth()/2) - (bounds.width()/2)+padding,getHeight()/7*5 + AppHelper.dp2px(15.0F)+bounds.height()/2+padding,textPaint);

    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // When the height mode is AT_MOST, the height is set to the width, making the view square.
        // Otherwise the given sizes are used as they are.
        setMeasuredDimension(widthSize, heightMode == MeasureSpec.AT_MOST ? widthSize : heightSize);
    }
}

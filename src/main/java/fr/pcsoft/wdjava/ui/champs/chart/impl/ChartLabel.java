/*
 * Builds the label of one pie slice, with up to three text lines, and places it beside the slice
 * according to the slice's middle angle. The constructor turns that angle into a horizontal and
 * vertical anchor. The line setters keep only non-empty lines and track the widest one. layout
 * then computes the label's box outside the chart radius, and draw paints the lines inside it. Set
 * the lines before calling layout, since it reads their count and width.
 */
package fr.pcsoft.wdjava.ui.champs.chart.impl;

import android.graphics.Canvas;
import android.graphics.Paint;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.chart.ChartView;
import fr.pcsoft.wdjava.ui.utils.RectBounds;
import fr.pcsoft.wdjava.ui.utils.TextRenderer;

/**
 * Libellé positionné autour d'un secteur du graphe, sur une à trois lignes.
 */
final class ChartLabel
{

	final PieChart							chart;
	private String							secondLine	= null;
	private String							firstLine	= null;
	private String							thirdLine	= null;
	private int								alignment	= 0;
	private int								verticalAlign = 0;
	private double								angle			= 0;
	private double								maxWidth		= 0;

	public ChartLabel(final PieChart chart, final double angle, final double span)
	{
		this.chart=chart;
		// a is the slice's middle angle in degrees. For example, angle 30 and span 60 give a = 60,
		// which is 1.33 eighths of a turn and rounds to case 1: left-aligned and top-aligned.
		double a = angle+span/2.;
		// huitième de tour dans lequel se trouve le milieu du secteur
		switch ((int)Math.round((Math.toRadians(a%360))/(Math.PI/4.)))
		{
			case 0:
			case 8:
				alignment = 0;
				verticalAlign = 1;
				break;
			case 1:
				alignment = 0;
				verticalAlign = 0;
				break;
			case 2:
				alignment = 1;
				verticalAlign = 0;
				break;
			case 3:
				alignment = 2;
				verticalAlign = 0;
				break;
			case 4:
				alignment = 2;
				verticalAlign = 1;
				break;
			case 5:
				alignment = 2;
				verticalAlign = 2;
				break;
			case 6:
				alignment = 1;
				verticalAlign = 2;
				break;
			case 7:
				alignment = 0;
				verticalAlign = 2;
				break;
		}
		// Storing 90 - a lets sin give the x offset and cos the y offset: a = 0 points right of
		// the centre and a = 90 points below it.
		this.angle = Math.toRadians(90-a);
	}

	private final int countLines()
	{
		int count = 0;
		// The result is the number of lines that are set, from 0 to 3.
		if ( secondLine!=null )
			count = 1;
		if ( firstLine!=null )
			count++;
		if ( thirdLine!=null )
			count++;
		return count;
	}

	private final void updateMaxWidth( String line )
	{
		final double width=chart.textPaint.measureText(line);
		if (width>maxWidth)
			maxWidth = width;
	}


	public final void layout(int lineHeight, int angularOffset, RectBounds bounds)
	{
		// Rounding up keeps the whole measured text width inside the integer bounds.
		final int width = (int)Math.ceil( maxWidth);

		int x = (int)Math.round((chart.centerX+ (chart.radius+ChartView.labelMargin+angularOffset)* Math.sin(angle)));
		// alignment 0 puts the left edge at x, 1 centres the box on x, and 2 puts the right edge
		// at x.
		switch (alignment)
		{
			case 1:
				bounds.setLeft(x -width/2);
				bounds.setRight(x+width/2);
				break;
			case 2:
				bounds.setLeft(x -width);
				bounds.setRight(x);
				break;
			default:
				bounds.setLeft(x);
				bounds.setRight(x+width);
		}

		int y = (int)Math.round((chart.centerY+(chart.radius+ChartView.labelMargin+angularOffset)* Math.cos(angle)));
		// With no line set, height is 0 and the box has no height.
		final int height = countLines()*lineHeight;
		switch (verticalAlign)
		{
			case 1:
				bounds.setTop(y - height /2);
				bounds.setBottom(y+height/2);
				break;
			case 2:
				bounds.setTop(y - height);
				bounds.setBottom(y);
				break;
			default:
				bounds.setTop(y);
				bounds.setBottom(y+height);
		}
	}


	/**
	 * x and y mark the box's left edge, so x is shifted to match the Paint alignment. y advances
	 * only after a line is drawn, so missing lines leave no gap.
	 */
	final void draw(Canvas canvas, int x, int y, int lineHeight)
	{
		Paint.Align align = Paint.Align.LEFT;
		if (alignment==1)
		{
			x += (maxWidth/2.);
			align = Paint.Align.CENTER;
		}
		else
			if (alignment==2)
			{
				x += maxWidth;
				align = Paint.Align.RIGHT;
			}
		if (firstLine!=null)
		{
			TextRenderer.drawText(canvas, firstLine, x, y, align, chart.textPaint);
			y += lineHeight;
		}
		if (secondLine!=null)
		{
			TextRenderer.drawText(canvas, secondLine, x, y, align, chart.textPaint);
			y += lineHeight;
		}
		if (thirdLine!=null)
			TextRenderer.drawText(canvas, thirdLine, x, y, align, chart.textPaint);
	}

	final void setFirstLine(String firstLine)
	{
		// An empty line neither counts toward the height nor widens maxWidth.
		if (StringUtils.isEmpty(firstLine))
			return; // on ne traite pas de ligne vide !
		this.firstLine = firstLine;
		updateMaxWidth(firstLine);
	}

	final void setSecondLine( String secondLine)
	{
		if (StringUtils.isEmpty(secondLine))
			return; // on ne traite pas de ligne vide !
		this.secondLine = secondLine;
		updateMaxWidth(secondLine);
	}

	final void setThirdLine( String thirdLine)
	{
		if (StringUtils.isEmpty(thirdLine))
			return; // on ne traite pas de ligne vide !
		this.thirdLine = thirdLine;
		updateMaxWidth(thirdLine);
	}
}

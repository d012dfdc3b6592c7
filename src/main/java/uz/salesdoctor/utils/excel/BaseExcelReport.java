/*
 * Builds a single-sheet XLSX workbook together with a fixed set of cell styles (bordered,
 * grey-filled, white-filled, bold and borderless) that subclasses apply while filling the sheet.
 * The constructor opens a Realm through RealmController, creates the workbook and its only sheet,
 * and then derives every style from a few local base styles by cloning them. Subclasses implement
 * exportData to write the content. The setStyleFor helpers apply one style to a cell, row, column
 * or rectangle, creating any missing rows and cells first. The helpers that work on used columns
 * read the bounds last passed to updateUsedColumnIndexes, so that call must come before them.
 */
package uz.salesdoctor.utils.excel;

import android.content.Context;

import io.realm.Realm;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import uz.salesdoctor.realmDatabase.RealmController;

public abstract class BaseExcelReport {
    /**
     * These are inclusive column bounds, read only by setStyleForRowUsedColumns and
     * setStyleForRangeUsedColumns. Until updateUsedColumnIndexes is called both stay 0, so those
     * helpers style column 0 alone.
     */
    protected int usedFirsColumnIndex = 0;
    protected int usedLastColumnIndex = 0;

    /**
     * The Realm instance is fetched once at construction for subclasses to use. No method of this
     * class reads it.
     */
    protected Realm realm;
    protected XSSFSheet sheet;
    protected XSSFWorkbook workbook;

    protected XSSFCellStyle boldStartCellStyle;
    protected XSSFCellStyle boldCenterCellStyle;
    protected XSSFCellStyle boldEndCellStyle;

    protected XSSFCellStyle boldStartColoredCellStyle;
    protected XSSFCellStyle boldStartWhiteCellStyle;
    protected XSSFCellStyle boldCenterColoredCellStyle;
    protected XSSFCellStyle boldEndColoredCellStyle;

    protected XSSFCellStyle startCellStyle;
    protected XSSFCellStyle centerCellStyle;
    protected XSSFCellStyle endCellStyle;

    protected XSSFCellStyle startColoredCellStyle;
    protected XSSFCellStyle centerColoredCellStyle;
    protected XSSFCellStyle endColoredCellStyle;

    protected XSSFCellStyle bottomCellStyle;

    protected XSSFCellStyle startCellWithoutBorderStyle;
    protected XSSFCellStyle boldStartCellWithoutBorderStyle;
    protected XSSFCellStyle boldCenterCellWithoutBorderStyle;

    protected XSSFCellStyle onlyBottomBorderStyle;
    protected XSSFCellStyle onlyEndBottomBorderStyle;
    protected XSSFCellStyle onlyStartBottomBorderStyle;

    /**
     * The workbook must exist before any style or font, because each is created by workbook and
     * belongs to it. Apache POI rejects a style from one workbook being set on a cell of another,
     * so these styles only work on this sheet.
     */
    public BaseExcelReport() {
        realm = RealmController.with().getRealm();
        workbook = new XSSFWorkbook();
        sheet = workbook.createSheet("Накладные 3.1");

        BorderStyle thinBorder = BorderStyle.THIN;

        // One font object is shared by every bold style, so changing its size or colour later
        // changes all of them at once.
        XSSFFont boldFont = workbook.createFont();
        boldFont.setBold(true);
        boldFont.setColor(IndexedColors.BLACK.getIndex());

        // Local base style with a thin border on all four sides. Every bordered style below is
        // cloned from it, directly or through another style, and it is never exposed itself.
        XSSFCellStyle defaultCellStyle = workbook.createCellStyle();
        defaultCellStyle.setBorderBottom(thinBorder);
        defaultCellStyle.setBorderLeft(thinBorder);
        defaultCellStyle.setBorderTop(thinBorder);
        defaultCellStyle.setBorderRight(thinBorder);

        // cloneStyleFrom copies the borders first, then the grey fill is added. SOLID_FOREGROUND
        // is needed for the foreground colour to appear at all.
        XSSFCellStyle defaultColoredCellStyle = workbook.createCellStyle();
        defaultColoredCellStyle.cloneStyleFrom(defaultCellStyle);
        defaultColoredCellStyle.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.getIndex());
        defaultColoredCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);

        XSSFCellStyle defaultWhiteCellStyle = workbook.createCellStyle();
        defaultWhiteCellStyle.cloneStyleFrom(defaultCellStyle);
        defaultWhiteCellStyle.setFillForegroundColor(IndexedColors.WHITE.getIndex());
        defaultWhiteCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);


        // boldStartCellStyle also serves as the base for boldCenterCellStyle and boldEndCellStyle.
        // Those two inherit its font and borders and only change the horizontal alignment.
        boldStartCellStyle = workbook.createCellStyle();
        boldStartCellStyle.cloneStyleFrom(defaultCellStyle);
        boldStartCellStyle.setFont(boldFont);
        boldStartCellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        boldStartCellStyle.setAlignment(HorizontalAlignment.LEFT);

        // Local grey bold base with no alignment set. The three bold coloured styles below are
        // cloned from it.
        XSSFCellStyle boldStartColorCellStyle = workbook.createCellStyle();
        boldStartColorCellStyle.cloneStyleFrom(defaultColoredCellStyle);
        boldStartColorCellStyle.setFont(boldFont);

        // Local white bold base, used only for boldStartWhiteCellStyle.
        XSSFCellStyle boldWhiteCellStyle = workbook.createCellStyle();
        boldWhiteCellStyle.cloneStyleFrom(defaultWhiteCellStyle);
        boldWhiteCellStyle.setFont(boldFont);

        boldCenterCellStyle = workbook.createCellStyle();
        boldCenterCellStyle.cloneStyleFrom(boldStartCellStyle);
        boldCenterCellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        boldCenterCellStyle.setAlignment(HorizontalAlignment.CENTER);

        boldEndCellStyle = workbook.createCellStyle();
        boldEndCellStyle.cloneStyleFrom(boldStartCellStyle);
        boldEndCellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        boldEndCellStyle.setAlignment(HorizontalAlignment.RIGHT);

        boldStartColoredCellStyle = workbook.createCellStyle();
        boldStartColoredCellStyle.cloneStyleFrom(boldStartColorCellStyle);
        boldStartColoredCellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        boldStartColoredCellStyle.setAlignment(HorizontalAlignment.LEFT);

        boldStartWhiteCellStyle = workbook.createCellStyle();
        boldStartWhiteCellStyle.cloneStyleFrom(boldWhiteCellStyle);
        boldStartWhiteCellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        boldStartWhiteCellStyle.setAlignment(HorizontalAlignment.LEFT);

        boldCenterColoredCellStyle = workbook.createCellStyle();
        boldCenterColoredCellStyle.cloneStyleFrom(boldStartColorCellStyle);
        boldCenterColoredCellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        boldCenterColoredCellStyle.setAlignment(HorizontalAlignment.CENTER);

        boldEndColoredCellStyle = workbook.createCellStyle();
        boldEndColoredCellStyle.cloneStyleFrom(boldStartColorCellStyle);
        boldEndColoredCellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        boldEndColoredCellStyle.setAlignment(HorizontalAlignment.RIGHT);

        // Non-bold bordered styles that differ only in horizontal alignment: left, center and
        // right. All are vertically centred.
        startCellStyle = workbook.createCellStyle();
        startCellStyle.cloneStyleFrom(defaultCellStyle);
        startCellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        startCellStyle.setAlignment(HorizontalAlignment.LEFT);

        centerCellStyle = workbook.createCellStyle();
        centerCellStyle.cloneStyleFrom(defaultCellStyle);
        centerCellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        centerCellStyle.setAlignment(HorizontalAlignment.CENTER);

        endCellStyle = workbook.createCellStyle();
        endCellStyle.cloneStyleFrom(defaultCellStyle);
        endCellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        endCellStyle.setAlignment(HorizontalAlignment.RIGHT);


        // Grey-filled versions of the three plain alignments. They keep the thin borders from
        // defaultCellStyle.
        startColoredCellStyle = workbook.createCellStyle();
        startColoredCellStyle.cloneStyleFrom(defaultColoredCellStyle);
        startColoredCellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        startColoredCellStyle.setAlignment(HorizontalAlignment.LEFT);

        centerColoredCellStyle = workbook.createCellStyle();
        centerColoredCellStyle.cloneStyleFrom(defaultColoredCellStyle);
        centerColoredCellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        centerColoredCellStyle.setAlignment(HorizontalAlignment.CENTER);

        endColoredCellStyle = workbook.createCellStyle();
        endColoredCellStyle.cloneStyleFrom(defaultColoredCellStyle);
        endColoredCellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        endColoredCellStyle.setAlignment(HorizontalAlignment.RIGHT);

        // Same borders as startCellStyle, but the text sits at the bottom of the cell instead of
        // the middle.
        bottomCellStyle = workbook.createCellStyle();
        bottomCellStyle.cloneStyleFrom(defaultCellStyle);
        bottomCellStyle.setVerticalAlignment(VerticalAlignment.BOTTOM);
        bottomCellStyle.setAlignment(HorizontalAlignment.LEFT);

        // These styles are created fresh rather than cloned, so they have no border and no fill,
        // only alignment and, for the bold ones, the shared font.
        startCellWithoutBorderStyle = workbook.createCellStyle();
        startCellWithoutBorderStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        startCellWithoutBorderStyle.setAlignment(HorizontalAlignment.LEFT);

        boldStartCellWithoutBorderStyle = workbook.createCellStyle();
        boldStartCellWithoutBorderStyle.setFont(boldFont);
        boldStartCellWithoutBorderStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        boldStartCellWithoutBorderStyle.setAlignment(HorizontalAlignment.LEFT);

        boldCenterCellWithoutBorderStyle = workbook.createCellStyle();
        boldCenterCellWithoutBorderStyle.setFont(boldFont);
        boldCenterCellWithoutBorderStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        boldCenterCellWithoutBorderStyle.setAlignment(HorizontalAlignment.CENTER);

        // Partial-border styles carry no alignment or font: bottom edge only, bottom plus right,
        // and bottom plus left.
        onlyBottomBorderStyle = workbook.createCellStyle();
        onlyBottomBorderStyle.setBorderBottom(thinBorder);

        onlyEndBottomBorderStyle = workbook.createCellStyle();
        onlyEndBottomBorderStyle.setBorderBottom(thinBorder);
        onlyEndBottomBorderStyle.setBorderRight(thinBorder);

        onlyStartBottomBorderStyle = workbook.createCellStyle();
        onlyStartBottomBorderStyle.setBorderBottom(thinBorder);
        onlyStartBottomBorderStyle.setBorderLeft(thinBorder);
    }

    public abstract String getFileName();

    /**
     * Fills the sheet with the report's data; the caller then writes getWorkbook() to a file.
     */
    public abstract boolean exportData(Context context);

    /**
     * Both values are stored as given, with no check. If firstColumnIndex > lastColumnIndex, the
     * used-column helpers loop zero times and style nothing.
     */
    public void updateUsedColumnIndexes(int firstColumnIndex, int lastColumnIndex) {
        this.usedFirsColumnIndex = firstColumnIndex;
        this.usedLastColumnIndex = lastColumnIndex;
    }

    /**
     * Set @cellStyle for column
     */
    public boolean setStyleForColumn(int columnIndex, int beginRow, int finishRow, XSSFCellStyle cellStyle) {
        // The row range is inclusive, and nothing happens if beginRow > finishRow. For example,
        // setStyleForColumn(2, 0, 3, s) styles C1 to C4 and creates any row or cell that is
        // missing.
        for (int i = beginRow; i <= finishRow; i++) {
            XSSFRow row = sheet.getRow(i);
            if (row == null) {
                row = sheet.createRow(i);
            }
            XSSFCell tempCell = row.getCell(columnIndex);
            if (tempCell == null) {
                tempCell = row.createCell(columnIndex);
            }
            // setCellStyle replaces the cell's whole style, so an earlier border or font on this
            // cell is lost. The cell's value is left unchanged.
            tempCell.setCellStyle(cellStyle);
        }

        // The method returns true on every path, so the result carries no information.
        return true;
    }

    /**
     * Set @cellStyle for row
     */
    public boolean setStyleForRow(int rowIndex, int beginColumn, int finishColumn, XSSFCellStyle cellStyle) {
        // The row is looked up or created once, then reused for every column in the inclusive
        // range beginColumn to finishColumn.
        XSSFRow row = sheet.getRow(rowIndex);
        if (row == null) {
            row = sheet.createRow(rowIndex);
        }

        for (int i = beginColumn; i <= finishColumn; i++) {
            XSSFCell tempCell = row.getCell(i);
            if (tempCell == null) {
                tempCell = row.createCell(i);
            }
            tempCell.setCellStyle(cellStyle);
        }

        return true;
    }

    /**
     * Set @cellStyle for row with first and last used columns
     */
    public boolean setStyleForRowUsedColumns(int rowIndex, XSSFCellStyle cellStyle) {
        XSSFRow row = sheet.getRow(rowIndex);
        if (row == null) {
            row = sheet.createRow(rowIndex);
        }

        // The column span comes from the stored used bounds instead of a parameter. For example,
        // after updateUsedColumnIndexes(1, 4), columns B to E of the row are styled.
        for (int i = usedFirsColumnIndex; i <= usedLastColumnIndex; i++) {
            XSSFCell tempCell = row.getCell(i);
            if (tempCell == null) {
                tempCell = row.createCell(i);
            }
            tempCell.setCellStyle(cellStyle);
        }
        return true;
    }

    /**
     * Set @cellStyle for range
     */
    public boolean setStyleForRange(int beginRow, int finishRow, int beginColumn, int finishColumn, XSSFCellStyle cellStyle) {
        // Rows form the outer loop and columns the inner one, both inclusive. For example,
        // setStyleForRange(1, 2, 0, 1, s) styles A2, B2, A3 and B3.
        for (int i = beginRow; i <= finishRow; i++) {
            XSSFRow row = sheet.getRow(i);
            if (row == null) {
                row = sheet.createRow(i);
            }

            for (int j = beginColumn; j <= finishColumn; j++) {
                XSSFCell tempCell = row.getCell(j);
                if (tempCell == null) {
                    tempCell = row.createCell(j);
                }
                tempCell.setCellStyle(cellStyle);
            }
        }
        return true;
    }

    /**
     * Set @cellStyle for cell
     */
    public boolean setStyleForCell(int rowIndex, int columnIndex, XSSFCellStyle cellStyle) {
        // A single cell is created on demand just like in the range helpers, so styling an empty
        // spot leaves a blank styled cell.
        XSSFRow row = sheet.getRow(rowIndex);
        if (row == null) {
            row = sheet.createRow(rowIndex);
        }

        XSSFCell tempCell = row.getCell(columnIndex);
        if (tempCell == null) {
            tempCell = row.createCell(columnIndex);
        }
        tempCell.setCellStyle(cellStyle);
        return true;
    }

    /**
     * Set @cellStyle for range with first and last used columns
     */
    public boolean setStyleForRangeUsedColumns(int beginRow, int finishRow, XSSFCellStyle cellStyle) {
        for (int i = beginRow; i <= finishRow; i++) {
            XSSFRow row = sheet.getRow(i);
            if (row == null) {
                row = sheet.createRow(i);
            }

            // Every row in the range gets the same used-column span. If the bounds were never set,
            // only column 0 is styled.
            for (int j = usedFirsColumnIndex; j <= usedLastColumnIndex; j++) {
                XSSFCell tempCell = row.getCell(j);
                if (tempCell == null) {
                    tempCell = row.createCell(j);
                }
                tempCell.setCellStyle(cellStyle);
            }
        }
        return true;
    }

    /**
     * Returns the same workbook object this class writes into, so anything a subclass wrote is
     * already in it.
     */
    public XSSFWorkbook getWorkbook() {
        return workbook;
    }

    /**
     * Returns the workbook's only sheet, the one all style helpers act on.
     */
    public XSSFSheet getSheet() {
        return sheet;
    }
}

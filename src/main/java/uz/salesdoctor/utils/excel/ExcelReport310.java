/*
 * Builds a one-sheet Excel invoice for a single synced order. exportData works in two passes over
 * the same row layout. First it works out how many rows the order needs and styles that grid
 * section by section. Then it walks the same row indices again to fill in the title, the client
 * and agent header, the product table with its total, the optional bonus, discount and replacement
 * tables, the signature row and an optional comment. Both passes advance a rowIndex by the same
 * steps, so changing the spacing of one section means changing it in both passes.
 */
package uz.salesdoctor.utils.excel;

import android.content.Context;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFRow;

import uz.salesdoctor.R;
import uz.salesdoctor.model.AgentData;
import uz.salesdoctor.realmDatabase.objects.client.Client;
import uz.salesdoctor.retrofit.responces.ordersSynced.BonusProduct;
import uz.salesdoctor.retrofit.responces.ordersSynced.ProductSO;
import uz.salesdoctor.retrofit.responces.ordersSynced.ReplaceProduct;
import uz.salesdoctor.retrofit.responces.ordersSynced.SyncedOrders;
import uz.salesdoctor.utils.PreferencesManager;
import uz.salesdoctor.utils.TimeUtils;

public class ExcelReport310 extends BaseExcelReport {
	/**
	 * The order that every section of exportData reads. It is set once by the constructor and
	 * never reassigned.
	 */
	@SuppressWarnings("FieldCanBeLocal")
	private SyncedOrders order;

	ExcelReport310(SyncedOrders order) {
		this.order = order;
	}

	@Override
	public String getFileName() {
		// The file name is a fixed report label followed by the current date stamp and the .xlsx
		// extension.
		return "310 Накладные 3.1 " + TimeUtils.currentDateForReportFile() + ".xlsx";
	}

	@Override
	public boolean exportData(Context context) {
		// Rows 0 to 6 form the header block, row 7 holds the product column titles, and one row
		// follows per product. For example, with 3 products and no bonus, discount or comment,
		// this is 11, and the final value below becomes 12.
		int maxRows = 7
				+ 1 + order.getTotalProductSize();
		if (order.hasBonus()) {
			// Adds a spacer row, the bonus title row, one row per bonus product and the bonus
			// total row. For 2 bonus products this adds 5.
			maxRows += 1
					+ 1 + order.getTotalBonusProductSize()
					+ 1;
		}
		if (order.hasDiscount())
			maxRows += 1 + 1 + 1;

		// Adds one more row, so maxRows - 1 lands on the product total row and maxRows on the
		// signature row when no comment follows. In the 3-product example these are rows 11 and
		// 12.
		maxRows += 1;
		if (order.hasComment()){
			// Adds the comment label row and the comment text row.
			maxRows++;
			maxRows++;
		}

		//format table without data
		updateUsedColumnIndexes(0, 5);
		// Rows 0 to 7 get borderless styling, and the table rows from 8 to maxRows - 1 get
		// bordered styling. Later getRow(...).getCell(...) calls rely on this grid pass having set
		// up those rows.
		setStyleForRangeUsedColumns(0, 7, startCellWithoutBorderStyle);
		setStyleForRangeUsedColumns(8, maxRows - 1, startCellStyle);
		setStyleForRowUsedColumns(maxRows, startCellWithoutBorderStyle);
		setStyleForRowUsedColumns(0, boldCenterCellWithoutBorderStyle);
		setStyleForRowUsedColumns(6, boldStartCellWithoutBorderStyle);
		setStyleForRow(7, 0, 2, boldCenterColoredCellStyle);
		setStyleForRow(7, 3, 5, boldEndColoredCellStyle);
		setStyleForRow(maxRows - 1, 0, 5, boldCenterColoredCellStyle);
		setStyleForRow(maxRows, 0, 5, boldStartCellStyle);

		// This is the last product row: 8 + 3 - 1 = 10 for 3 products. Numeric columns 2 to 5 and
		// the number column 0 get end-aligned styling.
		int rowIndex = 8 + order.getTotalProductSize() - 1;
		setStyleForRange(8, rowIndex, 2, 5, endCellStyle); // Format product table
		setStyleForColumn(0, 8, rowIndex, endCellStyle);
		// Steps to the product total row, which is row 11 in the example.
		rowIndex++;
		setStyleForRow(rowIndex, 0, 1, boldStartColoredCellStyle); // Format table TOTAL
		setStyleForRow(rowIndex, 2, 5, boldEndColoredCellStyle);
		if (order.hasBonus()) { // Format bonus table
			// Skips the spacer so rowIndex sits on the bonus title row, then styles the bonus item
			// rows and the bonus total that follows them.
			rowIndex += 1 + 1;
			setStyleForRow(rowIndex, 0, 5, boldStartCellStyle);
			setStyleForRange(rowIndex + 1, rowIndex + order.getTotalBonusProductSize(), 2, 5, endCellStyle);
			setStyleForColumn(0, rowIndex + 1, rowIndex + order.getTotalBonusProductSize(), endCellStyle);
			rowIndex += order.getTotalBonusProductSize() + 1;
			setStyleForRow(rowIndex, 0, 1, boldStartColoredCellStyle);
			setStyleForRow(rowIndex, 2, 5, boldEndColoredCellStyle);
		}

		if (order.hasDiscount()) { // Format discount table
			// Skips the spacer to the discount caption row. The next row holds the values.
			rowIndex += 1 + 1;
			setStyleForRow(rowIndex, 0, 1, startColoredCellStyle);
			setStyleForCell(rowIndex, 2, centerColoredCellStyle);
			setStyleForRow(rowIndex, 4, 5, endColoredCellStyle);
			rowIndex++;
			setStyleForCell(rowIndex, 0, endCellStyle);
			setStyleForCell(rowIndex, 4, endCellStyle);
			setStyleForCell(rowIndex, 5, endColoredCellStyle);
		}

		// Steps to the signature row, which only gets bottom borders.
		rowIndex += 1;
		setStyleForCell(rowIndex, 1, onlyBottomBorderStyle);
		setStyleForRow(rowIndex, 3, 5, onlyBottomBorderStyle);
		setStyleForCell(rowIndex, 0, onlyStartBottomBorderStyle);
		setStyleForCell(rowIndex, 2, onlyBottomBorderStyle);
		setStyleForCell(rowIndex, 4, onlyBottomBorderStyle);
		setStyleForCell(rowIndex, 5, onlyEndBottomBorderStyle);

		//TITLE
		XSSFRow row = sheet.getRow(0);
		// The title spans all six columns and leaves a blank line for the invoice number before
		// today's date.
		sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, 5));
		row.getCell(0).setCellValue(context.getResources().getString(R.string.invoice)
				+" №_______  "+ context.getResources().getString(R.string.from_)
				+" "+TimeUtils.getCurrentTimeAsShortDate());

		// To
		Client saveClient = realm.where(Client.class).equalTo("client_id", order.getClientId()).findFirst();
		// Uses the client stored in Realm when one matches the order's client id. Otherwise it
		// builds a client from the order's own id and name, with an empty address and phone, so
		// the header lines below still render.
		Client client;
		if (saveClient != null)
			client = saveClient;
		else {
			client = new Client();
			client.setClientId(order.getClientId());
			client.setFirmName(order.getClientName());
			client.setAdress("");
			client.setTel("");
		}
		AgentData currentAgent = PreferencesManager.with().getCurrentAgent();

		// Client details go in column 1 of rows 1 to 4. The agent name and phone label go in
		// columns 4 to 5, merged on rows 1 and 2.
		row = sheet.getRow(1);
		row.getCell(1).setCellValue(context.getString(R.string.to_whom)+" "+client.getFirmName());
		sheet.addMergedRegion(new CellRangeAddress(1, 1, 4, 5));
		row.getCell(4).setCellValue(context.getString(R.string.tp)+" "+currentAgent.getFio());

		row = sheet.getRow(2);
		row.getCell(1).setCellValue(context.getString(R.string.address)+": "+client.getAdress());
		sheet.addMergedRegion(new CellRangeAddress(2, 2, 4, 5));
		row.getCell(4).setCellValue(context.getString(R.string.short_phone_agent)+" ");

		row = sheet.getRow(3);
		row.getCell(1).setCellValue(context.getString(R.string.short_phone)+ " " +client.getTel());

		row = sheet.getRow(4);
		row.getCell(1).setCellValue(context.getString(R.string.forwarder)+" ");


		row = sheet.getRow(6);
		sheet.addMergedRegion(new CellRangeAddress(6, 6, 0, 5));

		XSSFCell cell = row.getCell(0);
		// Picks the row-6 caption in this order of precedence: consignment, then refund, then
		// replacement, then a plain order. Only the plain order caption is left in its original
		// case.
		if(order.isWithConsignation())
		{

			cell.setCellValue(context.getResources().getString(R.string.consignment).toUpperCase());

		} else if(order.isRefund()) {

			cell.setCellValue(context.getString(R.string.refund__).toUpperCase());
		}
		else{
			if(order.isReplacement()){
				cell.setCellValue(context.getResources().getString(R.string.replacement).toUpperCase()+ " ("+context.getString(R.string.product_shipment)+")");
			}
			else{
				cell.setCellValue(context.getResources().getString(R.string.order));
			}
		}

		// Table products
		row = sheet.createRow(7);
		// Row 7 is created here with the six product column titles.
		row.createCell(0).setCellValue("№");
		row.createCell(1).setCellValue(context.getString(R.string.name_));
		row.createCell(2).setCellValue(context.getString(R.string.count_history));
		row.createCell(3).setCellValue(context.getString(R.string.unit_of_measurement));
		row.createCell(4).setCellValue(context.getString(R.string.price_sum));
		row.createCell(5).setCellValue(context.getString(R.string.sum));
		setStyleForRow(7, 0, 5, boldStartColoredCellStyle);

		// Running item number, restarted for the bonus table.
		long count = 1;
		rowIndex = 7;
		for (ProductSO product : order.getProducts()) {
			rowIndex++;
			row = sheet.createRow(rowIndex);
			row.createCell(0).setCellValue(count);
			cell = row.createCell(1);
			// Each product name cell gets its own wrap-text style so that long names break across
			// lines in the narrow sheet.
			XSSFCellStyle cs = sheet.getWorkbook().createCellStyle();
			cs.setWrapText(true);
			cell.setCellStyle(cs);
			cell.setCellValue(product.getProductName());
			row.createCell(2).setCellValue(product.getTotalCount());
			row.createCell(3).setCellValue("");
			// Unit price is derived from the totals. For example, a total price of 30000 for a
			// count of 3 gives 10000.
			row.createCell(4).setCellValue(product.getTotalPrice() / product.getTotalCount());
			row.createCell(5).setCellValue(product.getTotalPrice());
			setStyleForRow(rowIndex, 0, 5, boldStartWhiteCellStyle);
			count++;
		}
		rowIndex++;
		row = sheet.createRow(rowIndex);
		row.createCell(1).setCellValue(context.getString(R.string.total_sum_));
		row.createCell(2).setCellValue(order.getTotalProductCount());
		// Rounds to a whole number and groups digits with the default locale's symbols, then
		// appends the payment short name. For example, 1234567.6 becomes 1,234,568 followed by the
		// currency, using comma grouping in an English locale.
		row.createCell(5).setCellValue(new DecimalFormat("#,##0", new DecimalFormatSymbols())
				.format(Math.round(order.getTotalPriceWithoutDiscount())) + " " + order.getPaymentShortName());
		setStyleForRow(rowIndex, 0, 5, boldStartColoredCellStyle);

		// Table bonus
		if (order.hasBonus()) {
			// Moves past the spacer to the bonus title row. The bonus rows are read with getRow
			// instead of createRow, relying on the grid counted into maxRows.
			rowIndex += 1 + 1;
			sheet.addMergedRegion(new CellRangeAddress(rowIndex, rowIndex, 0, 5));
			sheet.getRow(rowIndex).getCell(0)
					.setCellValue(context.getString(R.string.bonus).toUpperCase() + " (- - -)");
			count = 1;
			for (BonusProduct product : order.getBonusProducts()) {
				rowIndex++;
				row = sheet.getRow(rowIndex);
				row.getCell(0).setCellValue(count);
				row.getCell(1).setCellValue(product.getProductName());
				row.getCell(2).setCellValue(product.getTotalCount());
				count++;
			}
			rowIndex++;
			row = sheet.getRow(rowIndex);
			row.getCell(1).setCellValue(context.getString(R.string.total_sum_));
			row.getCell(2).setCellValue(order.getTotalBonusProductCount());

		}

		// Table skidka
		if (order.hasDiscount()) {
			// Fills the caption row and then the value row: total product count, gross sum,
			// discount, and sum to pay.
			rowIndex += 1 + 1;
			row = sheet.getRow(rowIndex);
			row.getCell(1).setCellValue(context.getString(R.string.total_sum_));
			sheet.addMergedRegion(new CellRangeAddress(rowIndex, rowIndex, 2, 3));
			row.getCell(2).setCellValue(context.getString(R.string.sum_kpi));
			row.getCell(4).setCellValue(context.getString(R.string.skidka));
			row.getCell(5).setCellValue(context.getString(R.string.to_payment));
			rowIndex++;
			row = sheet.getRow(rowIndex);
			sheet.addMergedRegion(new CellRangeAddress(rowIndex, rowIndex, 0, 1));
			row.getCell(0).setCellValue(order.getTotalProductCount());
			sheet.addMergedRegion(new CellRangeAddress(rowIndex, rowIndex, 2, 3));
			row.getCell(2).setCellValue(new DecimalFormat("#,##0", new DecimalFormatSymbols())
					.format(Math.round(order.getTotalPriceWithoutDiscount())) + " " + order.getPaymentShortName());
			row.getCell(4).setCellValue(new DecimalFormat("#,##0", new DecimalFormatSymbols())
					.format(Math.round(order.getDiscount())));
			row.getCell(5).setCellValue(new DecimalFormat("#,##0", new DecimalFormatSymbols())
					.format(Math.round(order.getTotalPrice())) + " " + order.getPaymentShortName());
		}

		// TABLE Replace
		if(order.isReplacement()){
			// The replacement section leaves one spacer row and creates its rows directly, since
			// they are not counted in maxRows.
			rowIndex+=2;
			row = sheet.createRow(rowIndex);
			sheet.addMergedRegion(new CellRangeAddress(rowIndex, rowIndex, 0, 5));
			row.createCell(0).setCellValue(context.getString(R.string.replacement)
					.toUpperCase() + " (" +context.getString(R.string.product_return) +")");

			rowIndex++;
			setStyleForRow(rowIndex, 0, 5, startColoredCellStyle);
			row = sheet.getRow(rowIndex);
			row.getCell(0).setCellValue("№");
			row.getCell(1).setCellValue(context.getString(R.string.name_));
			row.getCell(2).setCellValue(context.getString(R.string.count_history));
			row.getCell(3).setCellValue(context.getString(R.string.unit_of_measurement));
			row.getCell(4).setCellValue(context.getString(R.string.price_sum));
			row.getCell(5).setCellValue(context.getString(R.string.sum));

			// Total quantity of returned products, summed while the rows are written and shown on
			// the replacement total row.
			double replaceCount = 0;
			for (ReplaceProduct product : order.getReplaceProducts()) {
				rowIndex++;
				replaceCount += product.getTotalCount();
				row = sheet.createRow(rowIndex);
				// count is not reset before this loop, so numbering continues from the last value
				// reached above.
				row.createCell(0).setCellValue(count);
				XSSFCellStyle cs = sheet.getWorkbook().createCellStyle();
				cs.setWrapText(true);
				cell = row.createCell(1);
				cell.setCellStyle(cs);
				cell.setCellValue(product.getProductName());
				row.createCell(2).setCellValue(product.getTotalCount());
				row.createCell(3).setCellValue("");
				row.createCell(4).setCellValue(product.getTotalPrice() / product.getTotalCount());
				row.createCell(5).setCellValue(product.getTotalPrice());
				setStyleForRow(rowIndex, 0, 5, boldStartWhiteCellStyle);
				count++;
			}
			rowIndex++;
			setStyleForRow(rowIndex, 0, 5, boldStartColoredCellStyle);
			row = sheet.getRow(rowIndex);
			row.getCell(1).setCellValue(context.getString(R.string.total_sum_));
			row.getCell(2).setCellValue(replaceCount);
			row.getCell(5).setCellValue(new DecimalFormat("#,##0", new DecimalFormatSymbols())
					.format(Math.round(order.getReplace_totalPrice())) + " " + order.getPaymentShortName());
		}

		//Signature
		rowIndex+=1;
		// The signature row holds "released" and "accepted" lines. Its row height is doubled to
		// leave room for signing.
		row = sheet.createRow(rowIndex);
		row.createCell(1).setCellValue(context.getString(R.string.let_go) + " _________________________");
		sheet.addMergedRegion(new CellRangeAddress(rowIndex, rowIndex, 3, 5));
		row.createCell(3).setCellValue(context.getString(R.string.accepted) + " _________________________");
		row.setHeightInPoints((2 * sheet.getDefaultRowHeightInPoints()));

		//COMMENT
		if (order.hasComment()) {
			// Comment rows are fetched when present and created otherwise, and their first cell is
			// created blank if it is missing. Each row spans all six columns.
			rowIndex++;
			sheet.addMergedRegion(new CellRangeAddress(rowIndex, rowIndex, 0, 5));
			row = sheet.getRow(rowIndex) != null ? sheet.getRow(rowIndex) : sheet.createRow(rowIndex);
			row.getCell(0, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).setCellValue(context.getString(R.string.comment));
			rowIndex++;
			sheet.addMergedRegion(new CellRangeAddress(rowIndex, rowIndex, 0, 5));
			row = sheet.getRow(rowIndex) != null ? sheet.getRow(rowIndex) : sheet.createRow(rowIndex);
			row.getCell(0, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).setCellValue(order.getMessage());
		}

		// Column widths
		sheet.setColumnWidth(0, 1300);
		// Widths are in 1/256ths of a character. The name column is widest at 11000, about 43
		// characters, while column 0 holds only the item number.
		sheet.setColumnWidth(1, 11000);
		sheet.setColumnWidth(2, 4200);
		sheet.setColumnWidth(3, 3200);
		sheet.setColumnWidth(4, 3200);
		sheet.setColumnWidth(5, 4200);
		// Returns true once every section has been written.
		return true;
	}
}

package uz.salesdoctor.model.map;

/**
 * The KPI filter last sent, kept in preferences (KPI_REPORT_FILTERS). reportType is the date-type
 * spinner position (0 order date, 1 shipping date), reportStatus the status spinner position, and
 * the dates are epoch milliseconds.
 */
public class KPIReportFilter {
    private int reportType;
    private long startDate;
    private long endDate;
    private int reportStatus;

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public int getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }
}

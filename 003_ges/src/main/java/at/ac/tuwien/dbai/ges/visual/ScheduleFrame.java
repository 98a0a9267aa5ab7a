/*
 * Builds the main window with three tabs over one schedule: a shift view, a detail view, and a
 * per-employee view chosen from a combo box. The frame listens to clicks in the panels. An
 * employee click selects that employee in the shared combo model and switches to the employee tab.
 * A block click shows the block in the task panel and switches to the detail tab. Each panel sits
 * in a scroll pane whose headers come from the panel's own column and row panels.
 */
package at.ac.tuwien.dbai.ges.visual;

import at.ac.tuwien.dbai.ges.schema.solution.Employee;
import at.ac.tuwien.dbai.ges.schema.solution.Schedule;
import at.ac.tuwien.dbai.ges.visual.listener.Block;
import at.ac.tuwien.dbai.ges.visual.listener.BlockClickListener;
import at.ac.tuwien.dbai.ges.visual.listener.EmployeeClickListener;
import at.ac.tuwien.dbai.ges.visual.panel.EmployeeContainer;
import at.ac.tuwien.dbai.ges.visual.panel.EmployeePanel;
import at.ac.tuwien.dbai.ges.visual.panel.SchedulePanel;
import at.ac.tuwien.dbai.ges.visual.panel.ShiftPanel;
import at.ac.tuwien.dbai.ges.visual.panel.TaskPanel;

import java.awt.BorderLayout;
import java.awt.HeadlessException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
 * JFrame for the visualization of a GES schedule.
 */
public class ScheduleFrame extends JFrame implements EmployeeClickListener, BlockClickListener
{
    /**
     * Tab indices are fixed by insertion order: 0 is the shift view, 1 the detail view, 2 the
     * employee view; the click handlers rely on them.
     */
    private final JTabbedPane tabbedPane;
    private final TaskPanel taskPanel;
    /**
     * Holds one entry per employee in schedule order, so an employee index from a click maps
     * straight to a model element; the combo box and EmployeePanel share it.
     */
    private final DefaultComboBoxModel<EmployeeContainer> model;

    public ScheduleFrame(String title, Schedule schedule, DateTimeHandler dateTimeHandler)
            throws HeadlessException
    {
        super(title);
        setSize(1000, 500);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Closing the window exits the whole application.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        tabbedPane = new JTabbedPane();

        SchedulePanel panel = new ShiftPanel(schedule, dateTimeHandler);
        panel.setEmployeeListener(this);
        panel.setBlockListener(this);
        tabbedPane.addTab("Shift View", getScrollPane(panel));

        // The detail panel gets only an employee listener; block clicks come from the shift and
        // employee panels.
        taskPanel = new TaskPanel(schedule, dateTimeHandler);
        taskPanel.setEmployeeListener(this);
        tabbedPane.addTab("Detail View", getScrollPane(taskPanel));

        JPanel selectionPanel = new JPanel();
        selectionPanel.setLayout(new BorderLayout());
        model = new DefaultComboBoxModel<>();
        for (Employee employee : schedule.getEmployee()) model.addElement(new EmployeeContainer(employee));
        JComboBox<EmployeeContainer> box = new JComboBox<>(model);
        selectionPanel.add(box, BorderLayout.NORTH);

        panel = new EmployeePanel(model, dateTimeHandler);
        panel.setBlockListener(this);
        selectionPanel.add(getScrollPane(panel));
        tabbedPane.addTab("Employee View", selectionPanel);

        add(tabbedPane);
    }

    private JScrollPane getScrollPane(SchedulePanel panel)
    {
        JScrollPane scrollPane = new JScrollPane(panel);
        scrollPane.setColumnHeaderView(panel.getColumnPanel());
        scrollPane.setRowHeaderView(panel.getRowPanel());
        scrollPane.getHorizontalScrollBar().setUnitIncrement(20);
        scrollPane.getVerticalScrollBar().setUnitIncrement(20);
        return scrollPane;
    }

    @Override
    public void onEmployeeClick(int employee)
    {
        model.setSelectedItem(model.getElementAt(employee));
        tabbedPane.setSelectedIndex(2);
    }

    @Override
    public void onBlockClicked(Block block)
    {
        taskPanel.showBlock(block);
        tabbedPane.setSelectedIndex(1);
    }
}

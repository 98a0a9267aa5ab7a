/*
 * Draws a schedule as a grid in which each employee is a 20-pixel row and each time slot is a
 * 10-pixel column, spanning getDays() + 1 days. paint draws the grid lines, then each shift as a
 * white box, each break as a gray box and each task as a box colored by its id, and registers a
 * tooltip for each box. Task colors come from taskMap, which keeps its entries across repaints.
 * getRowPanel passes on whatever listener is stored when it is called, so setEmployeeListener must
 * come first for the row header to receive it.
 */
package at.ac.tuwien.dbai.ges.visual.panel;

import at.ac.tuwien.dbai.ges.schema.solution.Employee;
import at.ac.tuwien.dbai.ges.schema.solution.Schedule;
import at.ac.tuwien.dbai.ges.visual.DateTimeHandler;
import at.ac.tuwien.dbai.ges.visual.header.EmployeeRowHeader;
import at.ac.tuwien.dbai.ges.visual.header.SlotColumnHeader;
import at.ac.tuwien.dbai.ges.visual.listener.Block;
import at.ac.tuwien.dbai.ges.visual.listener.EmployeeClickListener;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.HashMap;

import javax.swing.JPanel;

public class TaskPanel extends SchedulePanel {

   private final Schedule schedule;
   private final DateTimeHandler handler;
   /**
    * Maps each task id to a color index. It is filled lazily while painting and never cleared.
    */
   private final HashMap<String, Integer> taskMap;
   /**
    * Stays null until setEmployeeListener is called.
    */
   private EmployeeClickListener employeeListener;

   public TaskPanel(Schedule schedule, DateTimeHandler handler) {
      super(handler);
      this.schedule = schedule;
      this.handler = handler;
      taskMap = new HashMap<>();
      // Width is one slot column per time slot plus a 20-pixel margin. For example, with 6 days
      // and 15-minute slots, 7 * 1440 / 15 = 672 slots, giving 6720 + 20 = 6740 pixels.
      setSize(10 * (handler.getDays() + 1) * 24 * 60 / handler.getTimeSlotLength() + 20, 20 * schedule.getEmployee().size() + 20);
      setPreferredSize(getSize());
   }

   @Override
   public void paint(Graphics g) {
      super.paint(g);
      Graphics2D g2 = (Graphics2D)g;
      // vertical slot lines, with a black line at each day boundary
      for(int i = 0; i <= (handler.getDays() + 1) * 24 * 60 / handler.getTimeSlotLength(); i++) {
         g2.setPaint(i % (24 * 60 / handler.getTimeSlotLength()) == 0 ? Color.BLACK : Color.LIGHT_GRAY);
         g2.drawLine(10 * i, 0, 10 * i, 20 * schedule.getEmployee().size());
      }
      g2.setPaint(Color.BLACK);
      for(int i = 0; i <= schedule.getEmployee().size(); i++) {
         g2.drawLine(0, 20 * i, 10 * (handler.getDays() + 1) * 24 * 60 / handler.getTimeSlotLength(), 20 * i);
      }
      for(int i = 0; i < schedule.getEmployee().size(); i++) {
         Employee employee = schedule.getEmployee().get(i);
         for(Employee.Shift shift : employee.getShift()) {
            // The multiply by 10 happens before the integer division, so positions are truncated
            // to whole pixels. For example, 10 * 50 / 15 gives 33.
            Rectangle rect = new Rectangle(10 * getTotalTime(shift.getDay(), shift.getStartTime()) / handler.getTimeSlotLength(), 20 * i, 10 * getLength(shift.getStartTime(), shift.getEndTime()) / handler.getTimeSlotLength(), 20);
            addRectangle(g2, rect, Color.WHITE);
            String shiftTip = shift.getType() + " (" + shift.getStartTime() + " - " + shift.getEndTime() + ")";
            addTooltip(rect, shiftTip);
            for(Object content : shift.getTaskOrBreak()) {
               if(content instanceof Employee.Shift.Break) {
                  Employee.Shift.Break br = (Employee.Shift.Break)content;
                  rect = new Rectangle(10 * getTotalTime(shift.getDay(), br.getStartTime()) / handler.getTimeSlotLength(), 20 * i, 10 * getLength(br.getStartTime(), br.getEndTime()) / handler.getTimeSlotLength(), 20);
                  addRectangle(g2, rect, Color.GRAY);
                  centerTextInRectangle(g2, br.getType(), rect, Color.WHITE);
                  // Break and task tooltips begin with the shift tooltip, so hovering a box also
                  // shows its enclosing shift.
                  addTooltip(rect, shiftTip + "\n" + br.getType() + " (" + br.getStartTime() + " - " + br.getEndTime() + ")");
               } else if(content instanceof Employee.Shift.Task) {
                  Employee.Shift.Task task = (Employee.Shift.Task)content;
                  rect = new Rectangle(10 * getTotalTime(shift.getDay(), task.getStartTime()) / handler.getTimeSlotLength(), 20 * i, 10 * getLength(task.getStartTime(), task.getEndTime()) / handler.getTimeSlotLength(), 20);
                  addRectangle(g2, rect, getTaskColor(task.getID()));
                  centerTextInRectangle(g2, task.getID(), rect, getContrastColor(getTaskColor(task.getID())));
                  addTooltip(rect, shiftTip + "\n" + task.getID() + " (" + task.getStartTime() + " - " + task.getEndTime() + ")");
               }
            }
         }
      }
   }

   // each task id gets a stable color index in order of first appearance
   private Color getTaskColor(String s) {
      // The size is read before the new key is inserted, so the first id gets 0, the second gets
      // 1, and so on.
      return getColor(taskMap.computeIfAbsent(s, k -> taskMap.size()));
   }

   public void showBlock(Block block) {
      // The block's employee value is used directly as the row index. Its width comes from the end
      // time minus the start time, using the same 10-pixel-per-slot scale as paint.
      scrollRectToVisible(new Rectangle(10 * block.getStartTime() / handler.getTimeSlotLength(), 20 * block.getEmployee(), 10 * (block.getEndTime() - block.getStartTime()) / handler.getTimeSlotLength(), 20));
   }

   @Override
   public void setEmployeeListener(EmployeeClickListener listener) {
      employeeListener = listener;
   }

   @Override
   public JPanel getRowPanel() {
      // A new header is built on every call, so a listener set afterwards does not reach headers
      // that already exist.
      return new EmployeeRowHeader(schedule, employeeListener);
   }

   @Override
   public JPanel getColumnPanel() {
      return new SlotColumnHeader(handler);
   }

}

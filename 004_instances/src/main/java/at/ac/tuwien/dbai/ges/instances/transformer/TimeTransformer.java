/*
 * Derives time-cover demands from generated employee schedules. The first pass counts, for each
 * time slot of the horizon, how many employees work outside breaks and which skills they bring;
 * the second pass groups slots into blocks and writes a TimeCover for each block with any
 * staffing. A skill set carried from block to block, shrunk and grown at random, decides which
 * per-skill minimums a block asks for, so the output depends on block order and on
 * RandomProvider's state.
 */
package at.ac.tuwien.dbai.ges.instances.transformer;

import at.ac.tuwien.dbai.ges.instances.RandomProvider;
import at.ac.tuwien.dbai.ges.instances.ScheduleConfig;
import at.ac.tuwien.dbai.ges.instances.breaks.Break;
import at.ac.tuwien.dbai.ges.instances.employee.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftDetails;
import at.ac.tuwien.dbai.ges.schema.CoverRequirements;
import at.ac.tuwien.dbai.ges.schema.Demands;
import at.ac.tuwien.dbai.ges.schema.ObjectFactory;
import at.ac.tuwien.dbai.ges.schema.TimeCover;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class TimeTransformer {
  private final ScheduleConfig config;
  private final ObjectFactory objectFactory;

  public TimeTransformer(ScheduleConfig config, ObjectFactory objectFactory) {
    this.config = config;
    this.objectFactory = objectFactory;
  }

  public Demands transformDemands(List<EmployeeSchedule> schedules) {
    int count[] = new int[ config.getDays() * 24 * 60 / config.getTimeSlotLength() ];
    List<Set<Integer>> skills = new ArrayList<>();
    IntStream.range(0, count.length).forEach(k -> skills.add(new HashSet<>()));

    for (EmployeeSchedule schedule : schedules) {
      for (int i = 0; i < schedule.getDetails().size() - config.getHistory(); i++) {
        ShiftDetails details = schedule.getDetails().get(i + config.getHistory());
        if (details != null) {
          int breakIndex = 0;
          // Minutes past 1440 in a shift crossing midnight fall into the next day's slots through
          // i*1440+j, and slots beyond the horizon end the loop.
          for (int j = details.getStartTime(); j < details.getEndTime() && (i * 24 * 60 + j) / config.getTimeSlotLength() < count.length; j += config.getTimeSlotLength()) {
            // Breaks must be in start order: the index only moves forward past breaks ending at or
            // before j, and a slot counts only if it starts before the next break.
            while (breakIndex < details.getBreaks().size() && details.getBreaks().get(breakIndex).getEnd() <= j) {
              breakIndex++;
            }

            if (breakIndex == details.getBreaks().size() || j < details.getBreaks().get(breakIndex).getStart()) {
              int index = (i * 24 * 60 + j) / config.getTimeSlotLength();
              count[index]++;
              skills.get(index).addAll(schedule.getSkills());
            }
          }
        }
      }
    }

    Demands demands = new Demands();
    // Block length in slots, e.g. a 60-minute block with 15-minute slots gives 4, while -1 means
    // one slot per block. The slot count must be a multiple of it, since each block reads slots i
    // to i+timeSlotsPerBlock.
    int timeSlotsPerBlock = config.getDemandTimeBlock() == -1 ? 1 : config.getDemandTimeBlock() / config.getTimeSlotLength();

    Set<Integer> curSkills = new HashSet<>();

    for (int i = 0; i < count.length; i += timeSlotsPerBlock) {
      int min = Arrays.stream(count, i, i + timeSlotsPerBlock).min().orElse(0), max = Arrays.stream(count, i, i + timeSlotsPerBlock).max().orElse(0);
      Set<Integer> activeSkills = skills.get(i);
      // Keeps only skills present in every slot of the block; retainAll changes the set stored for
      // slot i itself.
      IntStream.range(i+1, i+timeSlotsPerBlock).forEach(slot -> activeSkills.retainAll(skills.get(slot)));

      while(curSkills.size() > max) {
        curSkills.remove(RandomProvider.getFromCollection(curSkills));
      }
      curSkills.removeAll(curSkills.stream().filter(skill -> RandomProvider.get().nextDouble() < .05).collect(Collectors.toList()));
      // Adding a skill already held leaves the size unchanged, so the loop just draws again; the
      // chance to continue is 0.8 while the set is empty and 0.2 after that.
      while(curSkills.size() < max && curSkills.size() < config.getDemandSkills() && curSkills.size() < activeSkills.size() && RandomProvider.get().nextDouble() < (curSkills.size() == 0 ? .8 : .2)) {
        curSkills.add(RandomProvider.getFromCollection(activeSkills));
      }

      if (max != 0) {
        TimeCover cover = new TimeCover();
        cover.setID("TC" + i);

        cover.setDay(String.valueOf(i * config.getTimeSlotLength() / (24 * 60)));
        cover.setStartTime(Transformer.transformTimePoint(i * config.getTimeSlotLength() % (24 * 60)));
        // The end wraps at midnight: with 15-minute slots and 4-slot blocks, the block starting at
        // slot 92 runs from "23:00" to "00:00".
        cover.setEndTime(Transformer.transformTimePoint((i+timeSlotsPerBlock) * config.getTimeSlotLength() % (24 * 60)));

        CoverRequirements requirements = new CoverRequirements();
        curSkills.forEach(skill -> requirements.getMinOrMax().add(objectFactory.createCoverRequirementsMin(
                Transformer.transformIntSkill(1, skill)
        )));
        // E.g. min 4, slack 0.5 and a draw of 0.6 give (int)1.2 = 1, so the minimum written is 3.
        int minSlack = (int) (RandomProvider.get().nextDouble() * config.getDemandSlack() * min);
        requirements.getMinOrMax().add(objectFactory.createCoverRequirementsMin(
            Transformer.transformIntSkill(Math.max(min-minSlack, 0))));
        if (config.isDemandUseMax()) {
          requirements.getMinOrMax().add(objectFactory.createCoverRequirementsMax(
              Transformer.transformIntSkill(max + (int) (RandomProvider.get().nextDouble() * config.getDemandSlack() * (min + 1)))));
        }

        cover.setRequirements(requirements);
        demands.getTimeCover().add(cover);
      }
    }
    return demands;
  }
}

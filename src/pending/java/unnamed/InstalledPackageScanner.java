package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class InstalledPackageScanner implements Function0 {
   public final PackageManager packageManager;
   public final PackageAuditor host;
   public final LinkedHashSet pendingResults;
   public final LinkedHashSet matchedPackages;

   public InstalledPackageScanner(PackageManager packageManager, PackageAuditor host, LinkedHashSet pendingResults, LinkedHashSet matchedPackages) {
      this.packageManager = packageManager;
      this.host = host;
      this.pendingResults = pendingResults;
      this.matchedPackages = matchedPackages;
   }

   @Override
   public final Object invoke() {
      byte[] bs = {};
      PackageAuditor.decode(bs, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(bs, charset).intern();
      byte[] bs1 = {};
      PackageAuditor.decode(bs1, new byte[]{});
      new String(bs1, charset).intern();
      byte[] bs2 = {};
      PackageAuditor.decode(bs2, new byte[]{});
      new String(bs2, charset).intern();
      PackageManager packageManager = this.packageManager;
      List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0x1080);
      byte[] bs3 = {};
      PackageAuditor.decode(bs3, new byte[]{});
      new String(bs3, charset).intern();
      PackageAuditor host = this.host;
      ReportSink2 reportSink = host.reportSink;
      if(reportSink != null && ((ReporterConfig)reportSink).isEnabled()) {
         StringLoader.flushPrimary();
         StringLoader.flushSecondary();
      }

      Iterator<PackageInfo> iterator = installedPackages.iterator();
      LinkedHashSet pendingResults;
      Set matchedPackages;
      while(true) {
         boolean hasNext = iterator.hasNext();
         pendingResults = this.pendingResults;
         matchedPackages = this.matchedPackages;
         if(!hasNext) {
            break;
         }

         PackageInfo info = iterator.next();
         String packageName = info.packageName;
         byte[] bs4 = {};
         PackageAuditor.decode(bs4, new byte[]{});
         Charset charset1 = StandardCharsets.UTF_8;
         new String(bs4, charset1).intern();
         byte[] bs5 = {};
         StringLoader.decode(bs5, new byte[]{});
         new String(bs5, charset1).intern();
         AppPrefs primaryStore = StringLoader.primaryStore;
         if(primaryStore == null) {
            byte[] bs6 = {};
            StringLoader.decode(bs6, new byte[]{});
            Objects2.throwUninitialized(new String(bs6, charset1).intern());
            throw null;
         }

         if(!primaryStore.containsKey(packageName)) {
            long lastUpdateTime = info.lastUpdateTime;
            byte[] bs6 = {};
            StringLoader.decode(bs6, new byte[]{});
            new String(bs6, charset1).intern();
            AppPrefs timestampStore = StringLoader.timestampStore;
            if(timestampStore == null) {
               byte[] bs7 = {};
               StringLoader.decode(bs7, new byte[]{});
               Objects2.throwUninitialized(new String(bs7, charset1).intern());
               throw null;
            }

            // Unchanged since the update time was last recorded.
            if(Objects2.areEqual(timestampStore.getString(packageName), String.valueOf(lastUpdateTime))) {
               continue;
            }

            ResultCollector collector = new ResultCollector();
            PackageAuditor.AuditResult result = host.auditPackage(packageManager, info, collector);
            if(result != null) {
               if(!collector.entries.isEmpty()) {
                  pendingResults.add(collector);
               }

               String name = result.name;
               Set<String> permissions = result.permissions;
               matchedPackages.add(new ScannedPackage(info, name, permissions));
               continue;
            }

            long lastUpdateTime1 = info.lastUpdateTime;
            byte[] bs7 = {};
            StringLoader.decode(bs7, new byte[]{});
            new String(bs7, charset1).intern();
            AppPrefs updateStore = StringLoader.timestampStore;
            if(updateStore == null) {
               byte[] bs8 = {};
               StringLoader.decode(bs8, new byte[]{});
               Objects2.throwUninitialized(new String(bs8, charset1).intern());
               throw null;
            }

            updateStore.putString(packageName, String.valueOf(lastUpdateTime1));
         }
      }

      if(!pendingResults.isEmpty()) {
         byte[] bs4 = {};
         CheckRunner.decode(bs4, new byte[]{});
         Charset charset1 = StandardCharsets.UTF_8;
         new String(bs4, charset1).intern();
         host.reports.add(new PendingReport(pendingResults));
      }

      boolean empty = matchedPackages.isEmpty();
      return new CheckHandle(empty, true, true);
   }
}
